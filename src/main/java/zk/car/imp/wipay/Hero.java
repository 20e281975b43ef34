/*
 * Runs the player's car in a lane-driving game. It loads sprites for the chosen mode and car,
 * steers the car each frame, and checks hits against NPCs and props. Hits drain hit points, and
 * smoke grows as health falls. It draws the car, a bobbing indicator, an invincibility glow and a
 * girl-with-text panel. Position, hp, direction, death and invincibility are static and shared
 * with classes such as Screen and GameView. ImageInit must run before ValueInit, which reads the
 * car sprite's size. Each frame, dealHero runs change, updateRectf and updateDate in that order,
 * and drawHero then draws the result.
 */
package zk.car.imp.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.activity.wipay.MainActivity;
import zk.car.data.wipay.Achievement;
import zk.car.eff.wipay.EffMsg;
import zk.car.eff.wipay.PlayEff;
import zk.car.npc.wipay.NpcMasege;
import zk.car.prop.wipay.PropMasg;
import zk.car.utlis.wipay.TextTureSp;
import zk.car.utlis.wipay.Utils;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MapView;
import zk.car.view.wipay.MenuView;

public class Hero {
	
	public static TextTureSp hero;//主车
	private TextTureSp zhiSp;//指示
	
	/**
	 * Static position, reset to 400, 480 by ValueInit; change clamps x to 35..407 while steering.
	 */
	public static float hero_x ;
	public static float hero_y ;
	public float hero_h ;
	public float hero_w ;
	/**
	 * Rotation passed to drawTexture; ValueInit sets it to 0 and nothing in this class changes it.
	 */
	public float hero_r ;
	
	public int time_guang; //人物光环闪烁时间
	/**
	 * Hit cooldown, lowered once per updateRectf. After a hit it is set to 20, so the next
	 * damaging hit can land no sooner than 20 frames later.
	 */
	private int colTime;//碰撞冷却时间
	/**
	 * Counts frames while mWudi is set; invincibility ends when it reaches 600.
	 */
	public static int time_wudi;// 无敌时间
	public static boolean mWudi;//无敌状态
	//============
	public static boolean isDie;//是否死亡
	//==============
	public static byte Condition;//方向
	/**
	 * Values of Condition: Up leaves x unchanged in change, while Left and Right step it.
	 */
	public static final byte Up=0;
	public static final byte Left=1;
	public static final byte Right=2;
		
	public static int hp;//英雄生命值
	public static int hpmax;//最大生命值
	
	public static RectF rectfHero;
	
	//===========
	public boolean m_operation;//操作按钮
	public TextTureSp m_gravity;//重力感应按钮
	public TextTureSp m_screen;//触屏按钮
	//===========
	
	private TextTureSp girl;// 小女孩
	private TextTureSp girlText;    	// 小女孩文字
	private TextTureSp lvText;		// 提示文字
	private String ImgName = "imgs/hero/";
	
	private int yanwuTime;//产生烟雾
	private boolean moveRight;
	private boolean moveLeft;
	public int isRun;//自动转向计时
	/**
	 * Starts at 80 and drops by one per frame until 0, driving the indicator bob in drawHero.
	 */
	private int zhiTime;//指示时间

	public Hero(){
		ImageInit();
		ValueInit();
	}

	public void ImageInit() {
		// Mode 6 loads a fixed truck and girl and no girlText. Other modes pick by
		// Achievement.NubCar, and the car file takes NubCarColor. For example, NubCar 2 with color
		// 3 loads imgs/hero/bmw_3.png.
		if (MenuView.chooseNub == 6) {
			hero = new TextTureSp(Utils.getAssetImage(ImgName+ "kache.png"));	// 主车
			girl = new TextTureSp(Utils.getAssetImage(ImgName+ "chuer.png"));	//小女孩
		} else {
			switch (Achievement.NubCar) {
			case 1:
				hero = new TextTureSp(Utils.getAssetImage(ImgName+ "maz_"+ Achievement.NubCarColor + ".png"));	//主车
				girl = new TextTureSp(Utils.getAssetImage(ImgName+ "chuer.png"));	//小女孩
				girlText = new TextTureSp(Utils.getAssetImage(ImgName+ "chuerwenzi.png"));	//小女孩文字
				break;
			case 2:
				hero = new TextTureSp(Utils.getAssetImage(ImgName+ "bmw_"+ Achievement.NubCarColor + ".png"));
				girl = new TextTureSp(Utils.getAssetImage(ImgName+ "qianwen.png"));
				girlText = new TextTureSp(Utils.getAssetImage(ImgName+ "qianwenzi.png"));		
				break;
			case 3:
				hero = new TextTureSp(Utils.getAssetImage(ImgName+ "audi_"+ Achievement.NubCarColor + ".png"));
				girl = new TextTureSp(Utils.getAssetImage(ImgName+ "anna.png"));
				girlText = new TextTureSp(Utils.getAssetImage(ImgName+ "annawenzi.png"));		
				break;
			case 4:
				hero = new TextTureSp(Utils.getAssetImage(ImgName+ "pors_"+ Achievement.NubCarColor + ".png"));
				girl = new TextTureSp(Utils.getAssetImage(ImgName+ "peipei.png"));
				girlText = new TextTureSp(Utils.getAssetImage(ImgName+ "peipeiwenzi.png"));		
				break;
			case 5:
				hero = new TextTureSp(Utils.getAssetImage(ImgName+ "lamb_"+ Achievement.NubCarColor + ".png"));
				girl = new TextTureSp(Utils.getAssetImage(ImgName+ "cang.png"));
				girlText = new TextTureSp(Utils.getAssetImage(ImgName+ "cangwenzi.png"));		
				break;
			default:
				break;
			}
		}
		
		// lvText stays null when chooseNub is outside 1 to 6, so drawGril and removeBitmap check it.
		switch (MenuView.chooseNub) {
		case 1:
			lvText = new TextTureSp( Utils.getAssetImage(ImgName+ "lv1wenzi.png"));//难度文字
			break;
		case 2:
			lvText = new TextTureSp( Utils.getAssetImage(ImgName+ "lv2wenzi.png"));//难度文字
			break;
		case 3:
			lvText = new TextTureSp( Utils.getAssetImage(ImgName+ "lv3wenzi.png"));//难度文字
			break;
		case 4:
			lvText = new TextTureSp( Utils.getAssetImage(ImgName+ "lv4wenzi.png"));//难度文字
			break;
		case 5:
			lvText = new TextTureSp( Utils.getAssetImage(ImgName+ "lv5wenzi.png"));//难度文字
			break;
		case 6:
			lvText = new TextTureSp( Utils.getAssetImage(ImgName+ "lv6wenzi.png"));//难度文字
			break;
		default:
			break;
		}
		hero.setIsDrawC(true);
		zhiSp=new TextTureSp( Utils.getAssetImage(ImgName+ "zhishi.png"));
		
		m_gravity = new TextTureSp(Utils.getAssetImage(ImgName + "zhongli.png"));
		m_screen = new TextTureSp(Utils.getAssetImage(ImgName + "chuping.png"));
	}

	public void ValueInit() {

		hero_x = 400;
		hero_y = 480;
		// Hitbox size comes from the loaded car sprite, which is why ImageInit must run first.
		hero_w = hero.tw;
		hero_h = hero.th ;
		hero_r=0;
		mWudi = false;
		rectfHero= new RectF();
		colTime=0;
		isDie = false;
		moveRight = true;
		moveLeft = true;
		// Mode 6 gets 99999 hp. Other modes take their hp from Achievement.Property[2].
		if(MenuView.chooseNub == 6 ){
			hp =99999;
			hpmax = hp;
		}else{
		
			hp =Achievement.Property[2];
			hpmax = hp;
		}
		yanwuTime = 0;
		// Also resets the shared GameView.timeFinl to 60.
		GameView.timeFinl = 60;
		isRun=0;
		zhiTime=80;
	}

	public void drawHero(Canvas c) {
	
		if (!isDie) {
			hero.drawTexture(c,hero_x , hero_y,hero_r, null);
			// zhiTime is split into bands of 10 that alternate between y-40 and y-55. For example,
			// 75 draws at -40 and 65 at -55, so the arrow hops 15 px every 10 frames.
			if(zhiTime>0){
				if(zhiTime>70){
					zhiSp.drawTexture(c,hero_x-6, hero_y-40,null);
					
				}else if(zhiTime>60){
					zhiSp.drawTexture(c,hero_x-6, hero_y-55,null);
					
				}else if(zhiTime>50){
					zhiSp.drawTexture(c,hero_x-6, hero_y-40,null);
					
				}else if(zhiTime>40){
					zhiSp.drawTexture(c,hero_x-6, hero_y-55,null);
					
				}else if(zhiTime>30){
					zhiSp.drawTexture(c,hero_x-6, hero_y-40,null);
					
				}else if(zhiTime>20){
					zhiSp.drawTexture(c,hero_x-6, hero_y-55,null);
					
				}else if(zhiTime>10){
					zhiSp.drawTexture(c,hero_x-6, hero_y-40,null);
					
				}else if(zhiTime>0){
					zhiSp.drawTexture(c,hero_x-6, hero_y-55,null);
				}
			}
			if (mWudi) {
				PropMasg.wudi.drawTexture(c, hero_x + 5, hero_y + 5, null);

				// The glow frame is drawn only when time_guang is a multiple of 3, so it flashes.
				if (time_guang % 3 == 0) {
					PropMasg.wudi_kuang.drawTexture(c, hero_x,	hero_y + 2, null);
				}
			}
		
		}
	}

	/**
	 * change moves the car using moveLeft and moveRight from the previous frame's updateRectf.
	 * updateRectf then recomputes those flags for the next frame.
	 */
	public void dealHero() {
		if (!isDie) {
			change();
			updateRectf();
			updateDate();
		}
	}

	private void updateDate() {
			
		if(mWudi){
			
			time_wudi++;
			time_guang ++;
			System.out.println("无敌状态时间"+time_wudi);
			if(time_wudi>=600){
				
				time_wudi = 0;
				mWudi = false;
			}
		}
		
		if(zhiTime>0){
			zhiTime--;
		}
		// Flags the map while x lies outside 10..457.
		if(hero_x<10||hero_x>457){
			Screen.map.isLine = true;
		}else{
			
			Screen.map.isLine = false;
		}
		
		// With hp at or below 0, the game pauses, plays three sounds, stops movement and posts
		// message 4 to the activity handler.
		if(hp<=0){
			MapView.isPauseView = true; 
			GameView.sond.playPool(3);
			GameView.sond.playPool(11);
			GameView.sond.playPool(13);
			GameView.ismove = false;
			MainActivity.mHandler.sendEmptyMessage(4);
		}else if(hp<hpmax){
			
			// Smoke rate depends on the health ratio, and one yanwuTime counter is shared by all
			// tiers. Above 70% smoke spawns every 11th frame, above 40% every 7th and above 10%
			// every 5th. At 10% or below there is none. For example, hp 50 of 100 gives 0.5, so
			// effSmok2 appears every 7 frames.
			if(hp/(float)hpmax > 0.70f){
				yanwuTime++;
				if(yanwuTime>10){
					yanwuTime = 0;
					Screen.effMsg.playEffs.add(new PlayEff(EffMsg.effSmok,hero_x,hero_y,false));
				}
			}else if(hp/(float)hpmax > 0.40f){
				yanwuTime++;
				if(yanwuTime>6){
					yanwuTime = 0;
					Screen.effMsg.playEffs.add(new PlayEff(EffMsg.effSmok2,hero_x,hero_y,false));
				}
			}else if(hp/(float)hpmax > 0.10f){
				yanwuTime++;
				if(yanwuTime>4){
					yanwuTime = 0;
					Screen.effMsg.playEffs.add(new PlayEff(EffMsg.effSmok3,hero_x,hero_y,false));
				}
			}
		}
			
	}

	private void updateRectf() {
		// The box runs from (x, y) to (x+w-10, y+h-10). A 60x100 sprite at 400, 480 gives right
		// 450 and bottom 570.
		rectfHero.set(hero_x	,hero_y,
				hero_x-10+hero_w, hero_y -10+hero_h);
		colTime--;
		// Both flags are reset before the NPC loop, so only overlaps in this frame block steering.
		moveRight = true;
		moveLeft = true;
		//英雄与npc碰撞
		for(int i = 0; i < NpcMasege.npcs.size(); i++){
			
			if(Utils.isRectF(rectfHero, NpcMasege.npcs.get(i).npcRectF)){
				// A damaging hit waits for the cooldown. Outside mode 7, it costs the npc's atk
				// unless invincible, sets road speed to 4 and resets pointR. Mode 7 deals no
				// damage to the car, sets pointR to 70 and uses a 4-frame cooldown. Both cost the
				// npc 5 hp.
				if(colTime<=0){
					GameView.sond.playPool(8);
					if(MenuView.chooseNub != 7){
						if(!mWudi){
							hp = hp - NpcMasege.npcs.get(i).atk;	
						}
					
						Screen.map.RoadSpeed=4;
						Screen.map.pointR = 0;
						NpcMasege.npcs.get(i).hp=NpcMasege.npcs.get(i).hp-5;
						colTime = 20;
					}else{
						Screen.map.pointR = 70;
						NpcMasege.npcs.get(i).hp=NpcMasege.npcs.get(i).hp-5;
						colTime = 4;
					}
					
				}
				// An NPC whose bottom lies less than 15 px below the car's top counts as hit from
				// the front. It is pushed up 10 px and both directions stay open. Otherwise
				// steering toward the NPC's side is blocked.
				if(NpcMasege.npcs.get(i).npcRectF.bottom - rectfHero.top <15){

					NpcMasege.npcs.get(i).npc_y -= 10;
					moveRight = true;
					moveLeft = true;
					System.out.println("true");
				}else {
					if(rectfHero.left<NpcMasege.npcs.get(i).npcRectF.left){
						moveRight = false;
						System.out.println("false rig");
					}else if(rectfHero.right>NpcMasege.npcs.get(i).npcRectF.right){
						moveLeft = false;
						System.out.println("false lft");
					}
				
				}
				
			
				
			}		
		}
		
		for (int i = 0; i < Screen.propMasg.props.size(); i++) {
			if(Screen.propMasg.props.get(i).rectF!=null){
				// Only props with indextPro 2 are checked, and they set hp to 0 unless invincible.
				// Props with a null rectF are skipped.
				if(Screen.propMasg.props.get(i).indextPro == 2 && Utils.isRect(rectfHero,Screen.propMasg.props.get(i).rectF)){
					
					if(!mWudi){
						hp = 0;
					}
				}
			}
		}
	}

	public void change() {
		// isRun counts down as an automatic swerve. Starting at 12 gives Left at 11..9, Right at
		// 8..2, then Up. Once it reaches 0, Condition stays as last set.
		if(isRun>0){
			isRun--;
			if(isRun>8){
				Condition=Left;
			}else if(isRun>1){
				Condition=Right;
			}else{
				
				Condition=Up;
				
			}
		}
		switch (Condition) {
		case Up:
			break;

		case Left:
			if(moveLeft){
				if(hero_x>35){
					if(MenuView.chooseNub == 6 ){
						hero_x-=4;
					}else{
						// Step is Property[0]/10*5+1 px per frame, so Property[0] of 6 moves 4 px.
						hero_x-=(Achievement.Property[0]/10f*5f+1);
					}
				}else{
					
					hero_x = 35;
				}
			}
			break;

		case Right:
			if(moveRight){
				if(hero_x<407){
					if(MenuView.chooseNub == 6 ){
						hero_x+=4;
					}else{
						hero_x+=(Achievement.Property[0]/10f*5f+1);
					}
				}else{
					
					hero_x = 407;
				}
			}
			break;

		default:
			break;
		}

	}
	
	/**
	 * Outside mode 6, girlText shows while Screen.GirlTime is below 50, then lvText. In mode 6,
	 * lvText shows below 50, and GirlTime is then forced to 199.
	 */
	public void drawGril(Canvas c){
		girl.drawTexture(c,15,98,null);
		if(MenuView.chooseNub != 6 ){
			if(Screen.GirlTime < 50){
				girlText.drawTexture(c,181,166,null);
			}else if(lvText != null){
				lvText.drawTexture(c,181,300,null);
			}
		}else{
			if(Screen.GirlTime < 50){
				lvText.drawTexture(c,181,300,null);
			}else {
				Screen.GirlTime = 199;
			}
		}
	}

	public void removeBitmap() {
		
		hero.dispose();
		zhiSp.dispose();
		girl.dispose();
		// girlText and lvText are not loaded for every mode, so they are checked for null before
		// disposal.
		if(girlText != null){
			girlText.dispose();
		}
		if(lvText != null){
			lvText.dispose();
		}
	}
	
}
