/*
 * Runs one race screen: it loads the road and HUD textures for the map chosen in MenuView, then
 * each frame scrolls three road tiles, ramps the road speed up or down, adds up distance and coin
 * bonuses, spawns and moves oil drops, and draws the HUD plus the time-out, game-over, pause and
 * unlock panels. The constructor runs ImageInit before ValueInit, and removeBitmap releases every
 * texture. deal() does the per-tick logic, but drawRoad and drawUI also change state (speed,
 * distance, coins, TimeOut). Other classes share state through the static fields and through
 * Screen.map.
 */
package zk.car.view.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;

import zk.car.data.wipay.AchieveData;
import zk.car.data.wipay.Achievement;
import zk.car.imp.wipay.Hero;
import zk.car.imp.wipay.Screen;
import zk.car.prop.wipay.YouZi;
import zk.car.utlis.wipay.TextTureSp;
import zk.car.utlis.wipay.Utils;

public class MapView{
	/**
	 * Distance travelled. drawRoad raises it, dealFeiJi compares it with passLv, and drawUI prints
	 * it.
	 */
	public static int Maplength; //里程长度
	private int updtLengTime; //更新长度时间
	private int gameOverViewTime;
	/**
	 * Elapsed-time counter. This class only reads it, in dealMoney, dealFeiJi and the score panel.
	 */
	public static int myTime;
	public static boolean isPauseView; //是否显示暂停界面
	public int playStartTime; //开场音乐时间
	private int gameOverSondTime;
	private int UnLockTime;
	private boolean playStart; //开场音乐
	private boolean playLoop; //循环音乐
	/**
	 * isLine set means drawRoad slows the road down instead of speeding it up. isPassLo makes the
	 * unlock fire only once per run.
	 */
	public boolean  isLine,isPassLo;	 //是否减速
	public static boolean   TimeOut, GameOver; //时间到,出现recreten界面
	private TextTureSp map,  /*图形*/ pause/*暂停界面.*/, gameover,timeout,timetouNun[]=new TextTureSp[10] /*时间到结束*/,txNum[]=new TextTureSp[10],nextSp,reSp,plusSp,luchengSp,jinbiSp,shijianSp;
	private TextTureSp hpbar,hp,leftB,meter,pointer,letfv,rightv,pauseB,gang/*血条,血量,暂停用,*/,unlocktext,gameoverFanhui /*解锁*/;
	private String ImgName="imgs/map/";
	/**
	 * Vertical offsets of three copies of the road image, 700 apart, which drawRoad moves down and
	 * wraps.
	 */
	private float[] map_y=new float[3]; //地图滚动高度
	public RectF[] rectFs=new RectF[2]; /*按钮区域*/
	/**
	 * Dial angle, kept between -70 and 70 and moved by PointSpeed each frame.
	 */
	public float pointR; 	//速度表指针角度
	public float PointSpeed=0.5f; //表盘速度
	/**
	 * SpeedGrade caps RoadSpeed. CountGrade is how many frames pass before RoadSpeed changes by
	 * one unit.
	 */
	public int SpeedGrade; //速度等级
	public int CountGrade; 	//计数等级
	public int count=0; //速度计数
	public int RoadSpeed; //路的速度,主要用于计算地图位移
	public boolean  isCollide; //正在发生碰撞
	/**
	 * an_y is the y position of the sliding time-out buttons (465 to 567). indextDF is how many
	 * score rows are shown (0 to 4).
	 */
	private int an_y,indextDF; //成绩单位移
	private ArrayList<YouZi> arrayList; //油滴
	public int thisMonney; //攒下的游币数量
	/**
	 * Set again on any tick where myTime is not a multiple of 10, so each multiple pays only once.
	 */
	private boolean limitMoney; //是否限制游币增加
	private int passLv; //过关成绩
	/*增加时间,游币数量,游币的增加数量,时间的增加数量*/
	public int jiashijian,jiajingbi,jiajinbiDs,jiashijianDS; 
	
	public MapView(){
		ImageInit();
		ValueInit();
	}
	
	/*图片初始化*/
	public void ImageInit(){
		 // Map numbers 1 to 6 pick road images lu1 to lu6.
		 switch(MenuView.chooseNub){
		 case 1:
			 map = new TextTureSp(Utils.getAssetImage(ImgName+"lu1.jpg"));
			 break;
		 case 2:
			 map = new TextTureSp(Utils.getAssetImage(ImgName+"lu2.jpg"));
			 break;
		 case 3:
			 map = new TextTureSp(Utils.getAssetImage(ImgName+"lu3.jpg"));
			 break;
		 case 4:
			 map = new TextTureSp(Utils.getAssetImage(ImgName+"lu4.jpg"));
			 break;
		 case 5: 
			 map = new TextTureSp(Utils.getAssetImage(ImgName+"lu5.jpg"));
			 break;
		 case 6:
			 map = new TextTureSp(Utils.getAssetImage(ImgName+"lu6.jpg"));
			 break; 
		 }
		 hpbar = new TextTureSp(Utils.getAssetImage(ImgName+"tubiao.png"));
		 hp = new TextTureSp(Utils.getAssetImage(ImgName+"hp.png"));
		 pauseB = new TextTureSp(Utils.getAssetImage(ImgName+"pause.png"));
		 leftB = new TextTureSp(Utils.getAssetImage(ImgName+"zuo.png"));
		 letfv = new TextTureSp(Utils.getAssetImage(ImgName+"leftv.png"));
		 rightv = new TextTureSp(Utils.getAssetImage(ImgName+"rightv.png"));
		 meter = new TextTureSp(Utils.getAssetImage(ImgName+"biao.png"));
		 pointer = new TextTureSp(Utils.getAssetImage(ImgName+"zhizhen.png"));
		 pointer.setIsDrawC(true);
		 pause = new TextTureSp(Utils.getAssetImage(ImgName+"zanting.png"));
		 gameover = new TextTureSp(Utils.getAssetImage(ImgName+"gameover.jpg"));
		 timeout = new TextTureSp(Utils.getAssetImage(ImgName+"timeout.png"));
		 timetouNun[0]= new TextTureSp(Utils.getAssetImage(ImgName+"defen0.png"));   
		 timetouNun[1]= new TextTureSp(Utils.getAssetImage(ImgName+"defen1.png"));   
		 timetouNun[2]= new TextTureSp(Utils.getAssetImage(ImgName+"defen2.png"));   
		 timetouNun[3]= new TextTureSp(Utils.getAssetImage(ImgName+"defen3.png"));   
		 timetouNun[4]= new TextTureSp(Utils.getAssetImage(ImgName+"defen4.png"));   
		 timetouNun[5]= new TextTureSp(Utils.getAssetImage(ImgName+"defen5.png"));   
		 timetouNun[6]= new TextTureSp(Utils.getAssetImage(ImgName+"defen6.png")); 
		 timetouNun[7]= new TextTureSp(Utils.getAssetImage(ImgName+"defen7.png")); 
		 timetouNun[8]= new TextTureSp(Utils.getAssetImage(ImgName+"defen8.png")); 
		 timetouNun[9]= new TextTureSp(Utils.getAssetImage(ImgName+"defen9.png")); 
		 txNum[0]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_01.png"));
		 txNum[1]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_02.png"));
		 txNum[2]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_03.png"));
		 txNum[3]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_04.png"));
		 txNum[4]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_05.png"));
		 txNum[5]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_06.png"));
		 txNum[6]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_07.png"));
		 txNum[7]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_08.png"));
		 txNum[8]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_09.png"));
		 txNum[9]=new TextTureSp(Utils.getAssetImage(ImgName+"hsuzi_10.png"));
		 gang = new TextTureSp(Utils.getAssetImage(ImgName+"xiegang.png"));
		 nextSp = new TextTureSp(Utils.getAssetImage(ImgName+"anniu2.png"));
		 reSp = new TextTureSp(Utils.getAssetImage(ImgName+"aniu1.png"));
		 plusSp = new TextTureSp(Utils.getAssetImage(ImgName+"jiahao.png"));
		 luchengSp = new TextTureSp(Utils.getAssetImage(ImgName+"luc.png"));
		 shijianSp = new TextTureSp(Utils.getAssetImage(ImgName+"time.png"));
		 jinbiSp = new TextTureSp(Utils.getAssetImage(ImgName+"jinb.png"));
		 unlocktext = new TextTureSp(Utils.getAssetImage(ImgName+"unlocktext.png"));
		 gameoverFanhui = new TextTureSp(Utils.getAssetImage(ImgName+"fanhuiover.png"));
		 System.out.println("地图图片初始化完成----");
	}
	
	/*数值初始化*/
	public void ValueInit(){
		rectFs[0]=new RectF();
		rectFs[1]=new RectF();
		pointR=-70;
		RoadSpeed=(0);
		// Three tiles cover -700 to 1400, so the screen is filled however far they have moved.
		map_y[0]=-700;
		map_y[1]=(0);					
		map_y[2]=(700);		
		Maplength=0;
		count=0;

		playStartTime=0;
		gameOverSondTime=0;
		UnLockTime=0;
		isPauseView=false;
		playStart=false; 
		playLoop=false;  isLine=false; TimeOut=false;  GameOver=false; limitMoney=false; isPassLo=false;
		arrayList=new ArrayList<YouZi>();
		// Map 6 uses fixed values. On the other maps, speed property p gives cap p+6 and step p*2
		// frames fewer. For example, p=2 gives SpeedGrade 8 and CountGrade 26.
		if(MenuView.chooseNub==6){
			SpeedGrade =17; //速度等级
			CountGrade =19;
		}else{
			SpeedGrade =Achievement.Property[1]+6; //速度等级
			CountGrade=30-Achievement.Property[1]*2;
			System.out.println("速度 是:"+Achievement.Property[1]);
		}
		 
		// Distance needed to unlock the next map. On map 6 it is only shown, never used to unlock.
		switch(MenuView.chooseNub){
		 case 1:
			 passLv=300;
			 break;
		 case 2:
			 passLv=500;
			 break;
		 case 3:
			 passLv=700;
			 break;
		 case 4:
			 passLv=900;
			 break;
		 case 5:
			 passLv=1100;
			 break;
		 case 6:
			 passLv=3000;break;
		 }
		indextDF=0;
		an_y=465;
		thisMonney=0;  //游币数量
		updtLengTime=0;
		myTime=0;
		gameOverViewTime=0;
		// Holds off the distance coin bonus in drawRoad for the first 10 road frames.
		updtMoneTime=10;
		jiashijian=0;
		jiajingbi=0;
		jiajinbiDs=0;
		jiashijianDS=0;
	}
	
	/*Draw方法*/
	public void draw(Canvas c){
		
	}
	
	/*逻辑方法*/
	public void deal(){  
		// Runs once per logic tick. dealYouz moves drops using the RoadSpeed left by the last
		// drawRoad call.
		dealPoint();
		dealRoad(); //处理路面
		dealYouz();//处理油滴生成
		dealFeiJi(); //处理飞机和解锁
		dealMoney(); //游币 数量处理
		dealSond();//处理音效
	}
	
	/*处理音效*/
	private void dealSond(){
		// The start jingle plays at tick 3. From tick 120 the looping track starts, once.
		playStartTime++;
		if(playStartTime<120){
			if(playStartTime>2&&!playStart){
				GameView.sond.playPool(9);
				playStart=true;
			}
		}else if(playStartTime>=120){
			if(!playLoop){
				playLoop=true;
				GameView.sond.playPool(10);
			}
		} 
		// A time-out sounds at the 20th tick and takes priority over game over, which sounds at
		// the 50th tick. Both use the same counter.
		if(TimeOut){
			gameOverSondTime++;
			if(gameOverSondTime==20){
				GameView.sond.playPool(15);
			}
		}else if(GameOver){
			gameOverSondTime++;
			if(gameOverSondTime==50){
				GameView.sond.playPool(14);
			}
		}
	}
	
	private int updtMoneTime;
	/*处理游币*/
	private void dealMoney(){
		// Pays when myTime is a multiple of 10 from 20 up. For example, myTime 20 on map 3 adds 30
		// coins and shows a +30 overlay for 40 frames. Map 6 adds nothing but still plays the
		// sound and shows the overlay.
		if(myTime>19&&limitMoney){
			if(myTime%10==0){
				switch(MenuView.chooseNub){
					case 1:thisMonney+=10;jiajinbiDs=10;break;
					case 2:thisMonney+=20;jiajinbiDs=20;break;
					case 3:thisMonney+=30;jiajinbiDs=30;break;
					case 4:thisMonney+=40;jiajinbiDs=40;break;
					case 5:thisMonney+=50;jiajinbiDs=50;break;
				}
				GameView.sond.playPool(18);
				jiajingbi=40;
				limitMoney=false;
			} 
		}  
		if(myTime%10!=0){
			limitMoney=true;
		} 
		 
	}
	
	/*处理飞机*/
	private void dealFeiJi() {
		// At every multiple of 100 in myTime, a dead helicopter is reset and brought back.
		// Clearing isDie keeps later ticks at the same time from resetting it again.
		if(myTime>99&&myTime%100==0){
			if(Screen.helicopter.isDie){
				GameView.sond.playPool(12);
				Screen.helicopter.ValueInit();
				Screen.helicopter.isDie=false;
				System.out.println("刷飞机一次");
			} 
		} 
		// The first time the distance passes passLv, this shows the unlock banner for 100 frames.
		// It raises the saved progress only if this map was the furthest one reached.
		if(MenuView.chooseNub!=6){
			if(Maplength>passLv&&!isPassLo){
				isPassLo=true;
				UnLockTime=100;
				if(Achievement.Schedule<=MenuView.chooseNub){
					Achievement.Schedule=MenuView.chooseNub+1;
					AchieveData.setLv(Achievement.Schedule); 	//更新解锁
				}
			} 
		}
	}

	/*处理油滴*/
	private void dealYouz(){
		// Drops spawn only while the road moves faster than 4, and only when the random draw
		// equals its lower bound. Map 4's narrow range makes that far more likely. Maps 2, 3 and 6
		// spawn none.
		switch(MenuView.chooseNub){
			case 1:
				if(Screen.map.RoadSpeed>4){
					if(Utils.getRandom(300, 1000)==300){
						arrayList.add(new YouZi()); //生成油滴
					}
				}
				break;
			case 4: //刷新快
				if(Screen.map.RoadSpeed>4){
					if(Utils.getRandom(100, 200)==100){
						arrayList.add(new YouZi()); //生成油滴
					}
				} 
				break;
			case 5:
				if(Screen.map.RoadSpeed>4){
					if(Utils.getRandom(300, 1000)==300){
						arrayList.add(new YouZi()); //生成油滴
					}
				}
				break; 
		} 
		// Drops move here, and drawYouZi removes the dead ones.
		for(int i=0;i<arrayList.size();i++){
			arrayList.get(i).logic(RoadSpeed);
		}
	}
	
	/*处理转速**/
	public void dealPoint(){
	}
	
	/*处理地图*/
	public void dealRoad(){
	}
	
	/*画路*******************/
	public void drawRoad(Canvas c){	
		// Speeds up only once Screen.GirlTime has reached 200. With CountGrade 26 the speed goes
		// up by one unit every 26 frames until it reaches SpeedGrade.
		if(!isLine){
			if(Screen.GirlTime>=200){
				if(this.RoadSpeed<SpeedGrade){
					count++;
					if(count==CountGrade){
						this.RoadSpeed++;
						count=0;
					}
				}  
				if(pointR<70){
					pointR+=PointSpeed;
				}  
			}
		}else{
			if(this.RoadSpeed>0){
				count++;
				if(count==CountGrade){
					this.RoadSpeed--;
					count=0;
				}  
			}else{
				// Clamps to zero in case RoadSpeed was pushed below it elsewhere.
				this.RoadSpeed=0;
			}
			if(pointR>-70){
				pointR-=PointSpeed;
			}
		} 
		int speed = RoadSpeed; //游戏路的速度**
 		// A tile moves down by the speed until it reaches 800-speed. It then jumps up 2100, the
 		// height of all three tiles, without moving that frame. At speed 10, a tile at 795 goes to
 		// -1305.
 		for (int i = 0; i < map_y.length; i++) {
 			if (map_y[i] < 800-speed) {
 				map_y[i] += speed;
 			} else {
 				map_y[i] -= 2100;
 			}
 		}
 		c.save();
 		c.setDrawFilter(null);
 		map.drawTexture(c,0,map_y[0],null);
 		map.drawTexture(c,0,map_y[1],null);
 		map.drawTexture(c,0,map_y[2],null);
 		c.restore();
 		drawYouZi(c);
 		if(!GameOver){
 			if(!TimeOut){//走路积累长度
 	 	 		if(speed!=0){
 	 	 			// With speed s, Maplength goes up once every 21-s frames. At speed 8 the
 	 	 			// counter runs 0 to 12 and then resets, giving 13 frames per unit. At speed 20
 	 	 			// or more it goes up every frame.
 	 	 			if(updtLengTime<20-speed){//转换速度和 路长度成 反比
 	 	 				updtLengTime++;
 	 	 			}else{
 	 	 				updtLengTime=0;
 	 	 				Maplength++;
 	 	 			} 
 	 	 		} 
 	 		} 
 		} 
 		updtMoneTime--;
 		if(Maplength>99&&updtMoneTime<=0){
 			// updtLengTime is 20 only from this bonus until the length moves on, so a car that
 			// stops on a multiple of 100 is paid once.
 			if(Maplength%100==0&&updtLengTime!=20){
 	 			updtLengTime=20;
 	 			thisMonney+=50;
 	 			jiajingbi=50;
 				jiajinbiDs=50;
 	 			GameView.sond.playPool(18); 
 	 		}
 		}
	}
	
	private void drawYouZi(Canvas c){
		// Iterates backwards so that removing index i does not skip the next drop.
		for(int i=arrayList.size()-1;i>=0;i--){
			if(arrayList.get(i)!=null){
				if(arrayList.get(i).isdie){
					arrayList.remove(i);
				}else{
					arrayList.get(i).myDraw(c);
				}
			} 
		}
	}
	/*画ui******/
	public void drawUI(Canvas c){
		hpbar.drawTexture(c,0,0,null);
		luchengSp.drawTexture(c,0,28,null);
		shijianSp.drawTexture(c,204,0,null);
		jinbiSp.drawTexture(c,204,32,null);
		c.save();
		// The HP bar is clipped to a width in proportion to hp out of 186 px. For example, hp 50
		// of hpmax 100 shows 93 px.
		c.clipRect(0 ,5,Hero.hp *186/Hero.hpmax ,20 );//血条
		hp.drawTexture(c,0,5,null);
		c.restore();
		// Once the timer is at zero this branch runs every frame, setting TimeOut and playing the
		// end sounds again.
		if(GameView.timeFinl>0){
			Utils.drawNumber(c,txNum,GameView.timeFinl, 280,0,17);    //时间
		}else{
			Utils.drawNumber(c,txNum,0,280,0,17);    //时间
			TimeOut=true;
			GameView.sond.playPool(11);
			GameView.sond.playPool(3);
			GameView.sond.playPool(13);
		} 
		Utils.drawNumber(c,txNum,thisMonney, 280,32,17);    //游币
		Utils.drawNumber(c,txNum,Maplength, 135,30,17);    //路程
		Utils.drawNumber(c,txNum,passLv, 55,30,17);    //过关
		gang.drawTexture(c,120,29,null);
		pauseB.drawTexture(c,420,0,null);
		leftB.drawTexture(c,0,723,null);
		if(Hero.Condition==Hero.Left){
			letfv.drawTexture(c,75,747,null);
		}else if(Hero.Condition==Hero.Right){
			rightv.drawTexture(c,344,747,null);
		}
		meter.drawTexture(c,177,727,null);
		pointer.drawTexture(c,187,744,pointR,null);
		// The game-over picture appears after 50 frames, and only then is rectFs[0] set to the
		// back-button area.
		if(GameOver){
			gameOverViewTime++;
			if(gameOverViewTime>50){
				gameover.drawTexture(c,0,0,null);
				gameoverFanhui.drawTexture(c,0,718,null);
				rectFs[0].set(0,714,237,800);
				GameView.sond.playPool(11);
			}
		}
		// Slows the road by one unit per frame. CountGrade 10000 keeps drawRoad's counter from
		// speeding it up again.
		if(TimeOut){
			Hero.isDie=true;
			GameView.sond.playPool(11);
			if(RoadSpeed>0){
				RoadSpeed--;	
				CountGrade=10000;
			}
			// The buttons slide down 1 px per frame, and their touch areas are set only after they
			// stop at 567.
			if(an_y<567){
				an_y++;
			}else{
				rectFs[0].set(290,570,411,682);
				rectFs[1].set(68,567,197,682);
				
			}
			// Each 25 px of slide shows one more score row: distance, then time, then best, then
			// coins.
			if(an_y==490){
				indextDF++;
			}if(an_y==515){
				indextDF++;
			}if(an_y==540){
				indextDF++;
			}if(an_y==565){
				indextDF++;
			}
			
			reSp.drawTexture(c,30,an_y, null);
			nextSp.drawTexture(c,290,an_y, null);
			timeout.drawTexture(c,25,255,null);  
			switch(indextDF){
				case 1: Utils.drawNumber(c,txNum,Maplength, 197,307,17);break;
				 
				case 2:Utils.drawNumber(c,txNum,Maplength, 197,307,17);     
					   Utils.drawNumber(c,txNum,myTime, 197,381,17);	
						break;
				case 3:Utils.drawNumber(c,txNum,Maplength, 197,307,17);     
					   Utils.drawNumber(c,txNum,myTime, 197,381,17);
					   // The best row shows the larger of the stored record for this map and the
					   // current distance.
					   if(Maplength<Achievement.MapPoint[MenuView.chooseNub-1]){
						   Utils.drawNumber(c,txNum,Achievement.MapPoint[MenuView.chooseNub-1], 197,460,17);
					   }else{
						   Utils.drawNumber(c,txNum,Maplength, 197,460,17);
					   }
						break;
				case 4:Utils.drawNumber(c,txNum,Maplength, 197,307,17);     
				   	   Utils.drawNumber(c,txNum,myTime, 197,381,17);
				   	   if(Maplength<Achievement.MapPoint[MenuView.chooseNub-1]){
						   Utils.drawNumber(c,txNum,Achievement.MapPoint[MenuView.chooseNub-1], 197,460,17);
					   }else{
						   Utils.drawNumber(c,txNum,Maplength, 197,460,17);
					   }
				   		Utils.drawNumber(c,txNum,thisMonney, 197,528,17);
						break; 
			} 
		}
		// Besides showing the overlay, pausing clears GameView.ismove.
		if(isPauseView){ 
			pause.drawTexture(c,0,0,null);
			GameView.ismove=false;
		}
		// jiajingbi and jiashijian count down the frames left for each bonus overlay.
		if(jiajingbi>0){
			jiajingbi--;
			plusSp.drawTexture(c,358,31,null);
			Utils.drawNumber(c,timetouNun,jiajinbiDs, 382,31,17); 
		}
		if(jiashijian>0){
			jiashijian--;
			plusSp.drawTexture(c,358,0,null);
			Utils.drawNumber(c,timetouNun,jiashijianDS, 382,000,17); 
		}
		if(UnLockTime>0){
			UnLockTime--;
			unlocktext.drawTexture(c,149,167,null);
		}
		
	}
	
	public void drawHelp(Canvas c){
		
	}
	
	public void dealHelp(){
		
	}

	
	/*移除图片*/
	public void removeBitmap(){
		// After this call the textures are released, so the view must not draw again.
		hpbar.dispose();
		hp.dispose();
		pauseB.dispose();
		leftB.dispose();
		letfv.dispose();
		rightv.dispose();
		meter.dispose();
		pointer.dispose();
		pause.dispose();
		gameover.dispose();
		timeout.dispose();
		nextSp.dispose();
		reSp.dispose();
		plusSp.dispose();
		luchengSp.dispose();
		jinbiSp.dispose();
		shijianSp.dispose();
		unlocktext.dispose();
		gameoverFanhui.dispose();
		gang.dispose();
		for(int i=0;i<timetouNun.length;i++){
			timetouNun[i].dispose();
		} 
		for(int i=0;i<txNum.length;i++){
			txNum[i].dispose();
		} 
		map.dispose();
	}

}
