/*
 * Spawns, updates and draws the traffic cars of a lane-based racing scene, keeping every car in
 * one static list that the static add helpers append to. The constructor loads 21 car textures,
 * then ValueInit clears the per-lane arrays and seeds the opening cars for the level held in
 * MenuView.chooseNub. Each logic call ticks every car, counts down the per-lane CretTime values,
 * shortens spawn gaps as MapView.Maplength grows, and then runs crateNpc, which spawns a wave once
 * npcTime passes lastCret. draw paints living cars and removes those flagged isDie, so dead cars
 * leave the list only when draw runs.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;

import java.util.ArrayList;

import zk.car.imp.wipay.Screen;
import zk.car.utlis.wipay.TextTureSp;
import zk.car.utlis.wipay.Utils;
import zk.car.view.wipay.MapView;
import zk.car.view.wipay.MenuView;

public class NpcMasege {
	///需要添加的NPC	
	private int adCarTime;//时间缩短值
 	/**
 	 * Indexed 0 to 20 and filled by ImageInit; being static, each new NpcMasege reloads and
 	 * replaces all entries.
 	 */
 	public static TextTureSp npc[]=new TextTureSp[21];
	/**
	 * Stays null until ValueInit runs, so any static add helper called before that throws
	 * NullPointerException.
	 */
	public static ArrayList<Npc> npcs;
	public  String ImgName="imgs/Npc/";
	/**
	 * Counts crateNpc calls since the last wave and is compared against lastCret.
	 */
	private int npcTime;//车辆计时
	/**
	 * Seven lanes, indexed 0 to 6 like isRacing and CretTime; nullLine treats a value below 1 as a
	 * free lane.
	 */
	public static int [] isCar=new int[7];/////车是否存在要不要显示，避免重叠显示
	public static int [] isRacing=new int[7];///车是否被碰撞了
	/**
	 * A lane accepts a new car only while its value is 0 or less; logic counts each positive entry
	 * down by one per call.
	 */
	public static int [] CretTime=new int[7];///车间隔7个值
 	/**
 	 * Gap that npcTime must exceed before the next wave; ValueInit sets it to 30, so the first
 	 * wave comes on the 31st crateNpc call.
 	 */
 	private int lastCret;
	public NpcMasege()
	{
		// Textures are loaded before ValueInit, because ValueInit already creates cars.
		ImageInit();
		ValueInit();
	}
	private void ImageInit()
	{
		npc[0]=new TextTureSp(Utils.getAssetImage(ImgName+"hongse1"+".png"));
		npc[1]=new TextTureSp(Utils.getAssetImage(ImgName+"hongse2"+".png"));
		npc[2]=new TextTureSp(Utils.getAssetImage(ImgName+"hongse3"+".png"));
		npc[3]=new TextTureSp(Utils.getAssetImage(ImgName+"huangse1"+".png"));
		npc[4]=new TextTureSp(Utils.getAssetImage(ImgName+"huise1"+".png"));
		npc[5]=new TextTureSp(Utils.getAssetImage(ImgName+"jiaoban"+".png"));
		npc[6]=new TextTureSp(Utils.getAssetImage(ImgName+"kachehuang"+".png"));
		npc[7]=new TextTureSp(Utils.getAssetImage(ImgName+"lanse1"+".png"));
		npc[8]=new TextTureSp(Utils.getAssetImage(ImgName+"lanse2"+".png"));
		npc[9]=new TextTureSp(Utils.getAssetImage(ImgName+"moto"+".png"));
		npc[10]=new TextTureSp(Utils.getAssetImage(ImgName+"paoche1"+".png"));
		npc[11]=new TextTureSp(Utils.getAssetImage(ImgName+"paoche2"+".png"));
		npc[12]=new TextTureSp(Utils.getAssetImage(ImgName+"paoche3"+".png"));
		npc[13]=new TextTureSp(Utils.getAssetImage(ImgName+"paoche4"+".png"));
		npc[14]=new TextTureSp(Utils.getAssetImage(ImgName+"paoche5"+".png"));
		npc[15]=new TextTureSp(Utils.getAssetImage(ImgName+"paoche6"+".png"));
		npc[16]=new TextTureSp(Utils.getAssetImage(ImgName+"paoche7"+".png"));
		npc[17]=new TextTureSp(Utils.getAssetImage(ImgName+"pika"+".png"));
		npc[18]=new TextTureSp(Utils.getAssetImage(ImgName+"pika2"+".png"));
		npc[19]=new TextTureSp(Utils.getAssetImage(ImgName+"shangwu"+".png"));
		npc[20]=new TextTureSp(Utils.getAssetImage(ImgName+"youguan"+".png"));
		// Every one of the 21 textures gets setIsDrawC(true), so any index added to the array must
		// be filled before this loop or it throws NullPointerException.
		for(int i=0;i<npc.length;i++)
		{
			npc[i].setIsDrawC(true);
		}
	}
 

	public void ValueInit()
	{
		// A new list drops all cars from a previous run; the loop below then zeroes the lane
		// arrays so they match the empty road.
		npcs =new ArrayList<Npc>();
		npcs.removeAll(npcs);
		npcTime=0;
		lastCret=30;
		adCarTime=0;
		for (int i = 0; i < isCar.length; i++) {
			isCar[i]=0;
			isRacing[i]=0;
			CretTime[i]=0;
		}
		// Opening cars per level: the first argument is the lane, and cars given a random y
		// between 100 and 700 are spread out, while those with y 0 all share one y. For example,
		// level 2 places six cars, two of them in lanes 0 and 4. Any other level seeds nothing.
		switch (MenuView.chooseNub) {
		case 1:
			RandomCretNpc(0, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(2, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(4, 0, 0, Utils.getRandom(100, 700));
			break;
		case 2:
			RandomCretNpc(0, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(2, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(4, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(5, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(0, 0, 0, 0);
			RandomCretNpc(4, 0, 0, 0);
			break;
		case 3:
			RandomCretNpc(0, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(3, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(5, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(0, 0, 0, 0);
			RandomCretNpc(3, 0, 0, 0);
			break;
		case 4:
			RandomCretNpc(0, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(3, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(4, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(0, 0, 0, 0);
			RandomCretNpc(2, 0, 0, 0);
			RandomCretNpc(5, 0, 0, 0);
			break;
		case 5:
			RandomCretNpc(0, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(2, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(5, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(0, 0, 0, 0);
			RandomCretNpc(2, 0, 0, 0);
			RandomCretNpc(4, 0, 0, 0);
			break;
		case 6:
			RandomCretNpc(1, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(3, 0, 0, Utils.getRandom(100, 700));
			RandomCretNpc(0, 0, 0, 0);
			break;
		default:
			break;
		}
	}
	public void logic()
	{
		// Null entries are skipped; dead cars are not removed here but in draw.
		for(int i=0;i<npcs.size();i++)
		{
			if(npcs.get(i)!=null)
			{
				npcs.get(i).logic();
			}
		}
		for (int i = 0; i < CretTime.length; i++) {
			if(CretTime[i]>0)
			{
				CretTime[i]--;
			}
		}
		// With Maplength at 100, 200 and 300, adCarTime goes 0, 10, 20, 30, and the check
		// adCarTime<30 stops further growth. This test runs on every call where Maplength is such
		// a multiple.
		if(MapView.Maplength>99&&MapView.Maplength%100==0)
		{
			if(adCarTime<30)
			adCarTime+=10;
			
		}
		// Spawning comes after the countdown, so it sees this call's updated CretTime values.
		crateNpc();
	}
 
	public void draw(Canvas c)
	{
		// Walking backwards keeps remove(i) from shifting entries that have not been visited yet.
		for(int i=npcs.size()-1;i>=0;i--)
		{
			if(npcs.get(i)!=null)
			{
				if(npcs.get(i).isDie)
				{
					npcs.remove(i);
				}else
				{
					npcs.get(i).myDraw(c);
				}
			}
		}
	
	}
	private void creteSuperCar()
	{
		// Selects one of seven sports-car types.
		int tepspc=Utils.getRandom(1, 7);
		// nullLine returns -1 when it finds no free lane, and then no sports car is added.
		int nullline=nullLine();
		if(nullline!=-1)
		{
			{	
				switch (tepspc) {
				case 1:
						 // Speed is drawn between RoadSpeed+1 and RoadSpeed+3 at y 810; for
						 // example, a RoadSpeed of 8 gives a speed between 9 and 11.
						 addPaoChe01(0, 810, Utils.getRandom(Screen.map.RoadSpeed+1, Screen.map.RoadSpeed+3), nullline);
					break;
				case 2:
					 addPaoChe02(0, 810, Utils.getRandom(Screen.map.RoadSpeed+1, Screen.map.RoadSpeed+3), nullline);
				break;
				case 3:
					 addPaoChe03(0, 810, Utils.getRandom(Screen.map.RoadSpeed+1, Screen.map.RoadSpeed+3), nullline);
				break;
				case 4:
					 addPaoChe04(0, 810, Utils.getRandom(Screen.map.RoadSpeed+1, Screen.map.RoadSpeed+3), nullline);
				break;
				case 5:
					 addPaoChe05(0, 810, Utils.getRandom(Screen.map.RoadSpeed+1, Screen.map.RoadSpeed+3), nullline);
				break;
				case 6:
					 addPaoChe06(0, 810, Utils.getRandom(Screen.map.RoadSpeed+1, Screen.map.RoadSpeed+3), nullline);
				break;
				case 7:
					 addPaoChe07(0, 810, Utils.getRandom(Screen.map.RoadSpeed+1, Screen.map.RoadSpeed+3), nullline);
				break;
				default:
					break;
				}
			}
	     }
	}
	//按不同关卡创建不同数量和速度的车
	private void crateNpc()
	{
		npcTime++;
		// Waves spawn only when the road speed is above 4; slower roads are handled by the block
		// at the end of this method.
		if(npcTime>lastCret&&Screen.map.RoadSpeed>4)	
		{
			npcTime=0;
			// Three lane draws between 0 and 6 that can repeat, so one wave may target the same
			// lane more than once.
			int tempcr1=Utils.getRandom(0, 6);
			int tempcr2=Utils.getRandom(0, 6);
			int tempcr3=Utils.getRandom(0, 6);
			// Prints the current adCarTime at every wave.
			System.out.println("间隔减小至="+adCarTime);
			switch (MenuView.chooseNub) {
			case 1:
				
				// The next gap depends on road speed. For example, at level 1 with RoadSpeed 5 and
				// adCarTime 30, lastCret is drawn between 110 and 150; speeds above 12 use the
				// default row.
				switch (Screen.map.RoadSpeed) {
				case 5:
					lastCret=Utils.getRandom(140-adCarTime, 150);
					break;
				case 6:
					lastCret=Utils.getRandom(140-adCarTime, 150);
					break;
				case 7:
					lastCret=Utils.getRandom(140-adCarTime, 150);
					break;
				case 8:
					lastCret=Utils.getRandom(140-adCarTime, 150);
					break;
				case 9:
					lastCret=Utils.getRandom(130-adCarTime, 150);
					break;
				case 10:
					lastCret=Utils.getRandom(120-adCarTime, 140);
					break;
				case 11:
					lastCret=Utils.getRandom(110-adCarTime, 130);
					break;
				case 12:
					lastCret=Utils.getRandom(100-adCarTime, 120);
					break;
				default:
					lastCret=Utils.getRandom(90-adCarTime, 100);
					break;	
				}
				if(CretTime[tempcr1]<=0)
				{
					RandomCretNpc(tempcr1, 0, 0, 0);
				}
				// On level 1 the second car of a wave appears only once Maplength exceeds 300.
				if(CretTime[tempcr2]<=0 && MapView.Maplength>300)
				{
					RandomCretNpc(tempcr2, 0, 0, 0);
				}
				if(CretTime[tempcr3]<=0)
				{
					RandomCretNpc(tempcr3, 0, 0, 0);
				}
				break;
			case 2:
				switch (Screen.map.RoadSpeed) {
				case 5:
					lastCret=Utils.getRandom(90-adCarTime, 150);
					break;
				case 6:
					lastCret=Utils.getRandom(90-adCarTime, 140);
					break;
				case 7:
					lastCret=Utils.getRandom(90-adCarTime, 130);
					break;
				case 8:
					lastCret=Utils.getRandom(90-adCarTime, 120);
					break;
				case 9:
					lastCret=Utils.getRandom(90-adCarTime, 120);
					break;
				case 10:
					lastCret=Utils.getRandom(85-adCarTime, 110);
					break;
				case 11:
					lastCret=Utils.getRandom(80-adCarTime, 105);
					break;
				case 12:
					lastCret=Utils.getRandom(80-adCarTime, 100);
					break;
				default:
					lastCret=Utils.getRandom(75-adCarTime, 90);
					break;	
				}
				if(CretTime[tempcr1]<=0)
				{
					RandomCretNpc(tempcr1, 0, 0, 0);
				}
				if(CretTime[tempcr2]<=0)
				{
					RandomCretNpc(tempcr2, 0, 0, 0);
				}
				if(CretTime[tempcr3]<=0)
				{
					RandomCretNpc(tempcr3, 0, 0, 0);
				}
				break;
			case 3:
				switch (Screen.map.RoadSpeed) {
				case 5:
					lastCret=Utils.getRandom(90-adCarTime, 110);
					break;
				case 6:
					lastCret=Utils.getRandom(90-adCarTime, 110);
					break;
				case 7:
					lastCret=Utils.getRandom(90-adCarTime, 110);
					break;
				case 8:
					lastCret=Utils.getRandom(90-adCarTime, 110);
					break;
				case 9:
					lastCret=Utils.getRandom(90-adCarTime, 110);
					break;
				case 10:
					lastCret=Utils.getRandom(88-adCarTime, 100);
					break;
				case 11:
					lastCret=Utils.getRandom(85-adCarTime, 90);
					break;
				case 12:
					lastCret=Utils.getRandom(80-adCarTime, 90);
					break;
				default:
					lastCret=Utils.getRandom(75-adCarTime, 85);
					break;	
				}
				if(Utils.getRandom(1, 4)==1)//普通车概率为1/4，否则为大卡车
				{
					if(CretTime[tempcr1]<=0)
					{
						RandomCretNpc(tempcr1, 0, 0, 0);
					}
					if(CretTime[tempcr2]<=0)
					{
						RandomCretNpc(tempcr2, 0, 0, 0);
					} 
					if(CretTime[tempcr3]<=0)
					{
						RandomCretNpc(tempcr3, 0, 0, 0);
					}
				}else
				{
					if(CretTime[tempcr1]<=0)
					{
						// Lv3BigKar picks one of the heavy vehicle types but fills the same lane
						// and position arguments as RandomCretNpc.
						Lv3BigKar(tempcr1, 0, 0, 0);
					}
					if(CretTime[tempcr2]<=0)
					{
						Lv3BigKar(tempcr2, 0, 0, 0);
					} 
					if(CretTime[tempcr3]<=0)
					{
						Lv3BigKar(tempcr3, 0, 0, 0);
					}
				}
				break;
			case 4:
				switch (Screen.map.RoadSpeed) {
				case 5:
					lastCret=Utils.getRandom(100-adCarTime, 120);//大间隔
					break;
				case 6:
					lastCret=Utils.getRandom(100-adCarTime, 120);
					break;
				case 7:
					lastCret=Utils.getRandom(100-adCarTime, 120);
					 break;
				case 8:
					lastCret=Utils.getRandom(100-adCarTime, 120);
					break;
				case 9:
					lastCret=Utils.getRandom(100-adCarTime, 120);
					break;
				case 10:
					lastCret=Utils.getRandom(95-adCarTime, 120);
					break;
				case 11:
					lastCret=Utils.getRandom(90-adCarTime, 110);
					break;
				case 12:
					lastCret=Utils.getRandom(85-adCarTime, 100);
					break;
				default:
					lastCret=Utils.getRandom(80-adCarTime, 95);
					break;	
				}
				if(CretTime[tempcr1]<=0)
				{
					RandomCretNpc(tempcr1, 0, 0, 0);
				}
				if(CretTime[tempcr2]<=0)
				{
					RandomCretNpc(tempcr2, 0, 0, 0);
				}
				if(CretTime[tempcr3]<=0)
				{
					RandomCretNpc(tempcr3, 0, 0, 0);
				}
				break;
			case 5:
				switch (Screen.map.RoadSpeed) {
				case 5:
					lastCret=Utils.getRandom(100-adCarTime, 150);//大间隔
					break;
				case 6:
					lastCret=Utils.getRandom(100-adCarTime, 150);
					break;
				case 7:
					lastCret=Utils.getRandom(100-adCarTime, 150);
					 break;
				case 8:
					lastCret=Utils.getRandom(100-adCarTime, 150);
					break;
				case 9:
					lastCret=Utils.getRandom(100-adCarTime, 150);
					break;
				case 10:
					lastCret=Utils.getRandom(95-adCarTime, 140);
					break;
				case 11:
					lastCret=Utils.getRandom(90-adCarTime, 130);
					break;
				case 12:
					lastCret=Utils.getRandom(85-adCarTime, 120);
					break;
				default:
					lastCret=Utils.getRandom(75-adCarTime, 115);
					break;	
				}
				// Level 5 adds at most one ordinary car per wave.
				if(CretTime[tempcr1]<=0)
				{
					RandomCretNpc(tempcr1, 0, 0, 0);
				}
				// The sports car goes into its own free lane from nullLine and ignores CretTime;
				// it is added only when tempcr1 is 3 or less.
				if(tempcr1<=3)
				creteSuperCar();//添加加速跑车
				
				break;
			case 6:
				switch (Screen.map.RoadSpeed) {
				case 5:
					lastCret=Utils.getRandom(110-adCarTime, 150);//大间隔
					break;
				case 6:
					lastCret=Utils.getRandom(110-adCarTime, 150);
					break;
				case 7:
					lastCret=Utils.getRandom(100-adCarTime, 145);
					 break;
				case 8:
					lastCret=Utils.getRandom(100-adCarTime, 145);
					break;
				case 9:
					lastCret=Utils.getRandom(95-adCarTime, 140);
					break;
				case 10:
					lastCret=Utils.getRandom(95-adCarTime, 140);
					break;
				case 11:
					lastCret=Utils.getRandom(90-adCarTime, 135);
					break;
				case 12:
					lastCret=Utils.getRandom(90-adCarTime, 135);
					break;
				default:
					lastCret=Utils.getRandom(80-adCarTime, 130);
					break;	
				}
				if(CretTime[tempcr1]<=0)
				{
					RandomCretNpc(tempcr1, 0, 0, 0);
				}
				if(CretTime[tempcr2]<=0)
				{
					RandomCretNpc(tempcr2, 0, 0, 0);
				}
				if(CretTime[tempcr3]<=0)
				{
					RandomCretNpc(tempcr3, 0, 0, 0);
				}
				break;
			default:
				break;
			}
		}
		
		// Speeds below 4 add one escort car at a time; a speed of exactly 4 matches neither
		// branch, so npcTime just keeps counting.
		if(Screen.map.RoadSpeed<4&&npcTime>lastCret)
		{
			npcTime=0;
			// Gap before the next escort car, drawn between 50 and 100.
			lastCret=Utils.getRandom(50,100);	
			addBottom();//添加陪跑车
		}
		
	}	
	///////////////大卡车
	private void Lv3BigKar(int line,int speed,int x,int y)
	{
		// YouGuanChe01 fills two of the five cases, so it is picked twice as often as each of the
		// others.
		int tp=Utils.getRandom(1, 5);
		switch (tp) {
		case 1:
			 addJiaoBanChe01(x,y,speed,line);
			break;
		case 2:
			 addHuangseKache(x,y,speed,line);
			break;
		case 3:
			addYouGuanChe01(x, y, speed, line);
		  break; 
		case 4:
			addShangWuChe01(x, y, speed, line);
			break;
		case 5:
			addYouGuanChe01(x, y, speed, line);
			break;
		default:
			break;
		}
	}
	////添加陪跑车
	private void addBottom()
	{
		// Picks a car type from 21 cases, a lane between 0 and 6 and a y between 800 and 829;
		// every escort car starts with speed 0.
		int temp=Utils.getRandom(1, 21);
		int line =Utils.getRandom(0, 6);
		int my=Utils.getRandom(800, 829);
		// When the chosen lane is still counting down, nothing is added, but npcTime has already
		// been reset, so the next try waits for a full new gap.
		if(CretTime[line]<=0)
		{	
			switch (temp) {
			case 1:
				 addHongse01(0, my, 0, line);
				break;
			case 2:
				 addHongse02(0, my, 0, line);
			break;
			case 3:
				 addHongse03(0, my, 0, line);
			break;
			case 4:
				 addHuangSeChe01(0, my, 0, line);
			break;
			case 5:
				 addHuangseKache(0, my, 0, line);
			break;
			case 6:
				 addHuiSeChe01(0, my, 0, line);
			break;
			case 7:
				 addJiaoBanChe01(0, my, 0, line);
			break;
			case 8:
				 addLanSeChe01(0, my, 0, line);
			break;
			case 9:
				 addLanSeChe02(0, my, 0, line);
			break;
			case 10:
				 addMoto(0, my, 0, line);
			break;
			case 11:
				 addHongse01(0, my, 0, line);
			break;
			case 12:
				 addHuangSeChe01(0, my, 0, line);
			break;
			case 13:
				 addHuiSeChe01(0, my, 0, line);
			break;
			case 14:
				 addLanSeChe01(0, my, 0, line);
			break;
			case 15:
				 addHongse03(0, my, 0, line);
			break;
			case 16:
				 addLanSeChe02(0, my, 0, line);
			break;
			case 17:
				 addHongse02(0, my, 0, line);
			break;
			case 18:
				 addPiKaChe01(0, my, 0, line);
			break;
			case 19:
				 addPiKaChe02(0, my, 0, line);
			break;
			case 20:
				 addShangWuChe01(0, my, 0, line);
			break;
			case 21:
				 addYouGuanChe01(0, my, 0, line);
			break;
			default:
				break;
			}
		}
 
	}
	
	private void RandomCretNpc(int line,int speed,int x,int y)
	{
		// Hongse01, Hongse02, Hongse03, HuangSeChe01, LanSeChe01, LanSeChe02 and Moto each appear
		// in two cases, so they come up twice as often as each of the other seven types.
		switch (Utils.getRandom(1, 21)) {
		case 1:
			 addHongse01(x, y, speed, line);
			break;
		case 2:
			 addHongse02(x, y, speed, line);
		break;
		case 3:
			 addHongse03(x, y, speed, line);
		break;
		case 4:
			 addHuangSeChe01(x, y, speed, line);
		break;
		case 5:
			 addHuangseKache(x, y, speed, line);
		break;
		case 6:
			 addHuiSeChe01(x, y, speed, line);
		break;
		case 7:
			 addJiaoBanChe01(x, y, speed, line);
		break;
		case 8:
			 addLanSeChe01(x, y, speed, line);
		break;
		case 9:
			 addLanSeChe02(x, y, speed, line);
		break;
		case 10:
			 addMoto(x, y, speed, line);
		break;
		case 11:
			 addHongse01(x, y, speed, line);
		break;
		case 12:
			 addHongse02(x, y, speed, line);
		break;
		case 13:
			 addHongse03(x, y, speed, line);
		break;
		case 14:
			 addLanSeChe01(x, y, speed, line);
		break;
		case 15:
			 addLanSeChe02(x, y, speed, line);
		break;
		case 16:
			 addHuangSeChe01(x, y, speed, line);
		break;
		case 17:
			 addMoto(x, y, speed, line);
		break;
		case 18:
			 addPiKaChe01(x, y, speed, line);
		break;
		case 19:
			 addPiKaChe02(x, y, speed, line);
		break;
		case 20:
			 addShangWuChe01(x, y, speed, line);
		break;
		case 21:
			 addYouGuanChe01(x, y, speed, line);
		break;
	default:
		break;
		}
	}
 
	
	
	
	private int nullLine()
	{
		// Makes isCar.length (seven) random lane draws and returns the first lane whose isCar
		// value is below 1. Draws can repeat, so it may return -1 even when a free lane exists.
		int temp=-1;
		for (int i = 0; i < isCar.length; i++) {
			int cret = Utils.getRandom(0, 6);
			if(isCar[cret]<1)
			{
				temp=cret;
				break;
			}
		}
		return temp;
	}
	/**
	 * Each static add helper only appends one new car of a fixed type, passing x, y, speed and
	 * lane to its constructor in that order.
	 */
	public static void addHuangseKache(float npc_x,float npc_y,int speed,int line)
	{                                                      
		npcs.add(new KaCheHuang(npc_x,npc_y,speed,line));
	}
	public static void addMoto(float npc_x,float npc_y,int speed,int line)
	{                                       
		npcs.add(new Moto(npc_x,npc_y,speed,line));
	}
	public static void addHongse01(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new HongSeChe01(npc_x,npc_y,speed,line));
	}
	public static void addHongse02(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new HongSeChe02(npc_x,npc_y,speed,line));
	}
	public static void addHongse03(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new HongSeChe03(npc_x,npc_y,speed,line));
	}
	public static void addHuangSeChe01(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new HuangSeChe01(npc_x,npc_y,speed,line));
	}
	public static void addHuiSeChe01(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new HuiSeChe01(npc_x,npc_y,speed,line));
	}
	public static void addJiaoBanChe01(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new JiaoBanChe01(npc_x,npc_y,speed,line));
	}
	public static void addLanSeChe01(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new LanSeChe01(npc_x,npc_y,speed,line));
	}
	public static void addLanSeChe02(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new LanSeChe02(npc_x,npc_y,speed,line));
	}
	public static void addPaoChe01(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new PaoChe01(npc_x,npc_y,speed,line));
	}
	public static void addPaoChe02(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new PaoChe02(npc_x,npc_y,speed,line));
	}
	public static void addPaoChe03(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new PaoChe03(npc_x,npc_y,speed,line));
	}
	public static void addPaoChe04(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new PaoChe04(npc_x,npc_y,speed,line));
	}
	public static void addPaoChe05(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new PaoChe05(npc_x,npc_y,speed,line));
	}
	public static void addPaoChe06(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new PaoChe06(npc_x,npc_y,speed,line));
	}
	public static void addPaoChe07(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new PaoChe07(npc_x,npc_y,speed,line));
	}
	public static void addPiKaChe01(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new PiKaChe01(npc_x,npc_y,speed,line));
	}
	public static void addPiKaChe02(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new PiKaChe02(npc_x,npc_y,speed,line));
	}
	public static void addShangWuChe01(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new ShangWuChe01(npc_x,npc_y,speed,line));
	}
	public static void addYouGuanChe01(float npc_x,float npc_y,int speed,int line)
	{
		npcs.add(new YouGuanChe01(npc_x,npc_y,speed,line));
	}
}
