/*
 * Runs the in-race screen. Each frame, deal() first counts GirlTime up from -100; once it passes
 * 200, deal() drives the map, NPC, hero, effect, prop and helicopter logic in a fixed order.
 * draw() paints them from back to front, then overlays the UI, the billing screen and the
 * control-mode icon. The static fields are shared with other classes, so loadMap, loadHero and
 * loadNpc must run before the first deal or draw. touch() only moves GirlTime forward until it
 * reaches 200, and after that hands pointer-0 events to ondown and onup. Accelerometer readings
 * land in mx, my and mz for tilt steering.
 */
package zk.car.imp.wipay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import zk.car.activity.wipay.MainActivity;
import zk.car.constant.wipay.StateHelp;
import zk.car.data.wipay.AchieveData;
import zk.car.data.wipay.Achievement;
import zk.car.eff.wipay.EffMsg;
import zk.car.npc.wipay.Helicopter;
import zk.car.npc.wipay.NpcMasege;
import zk.car.prop.wipay.CunChu;
import zk.car.prop.wipay.PropMasg;
import zk.car.utlis.wipay.Utils;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MapView;
import zk.car.view.wipay.MenuView;
import zk.car.view.wipay.SceneView;

public class Screen {
	public static Hero hero;
	public static MapView map;
	public static NpcMasege npcMasege;
	public static PropMasg propMasg;
	public static Helicopter helicopter;
	public static EffMsg effMsg;
	
	private RectF R_pause; // 暂停区域
	private RectF R_continue; // 继续区域
	private RectF R_return; // 返回主菜单
	private RectF R_restart; // 重新开始
	// 两个区域
	private RectF R_Left;
	private RectF R_Right;
	
	private RectF R_caozuo;//操作按钮区域
	
	/**
	 * Set to -100 by ValueInit and raised by one per deal() call; game logic runs only from 201
	 * on, about 301 frames after a reset unless touch() moves it forward.
	 */
	public static int GirlTime;
	
	//传感器管理器
	public SensorManager sensorma;
	//
	public static float mx,my,mz;
	
	/**
	 * When true, deal() counts GameView.closetime up toward the forced billing pause; it is set
	 * when the stored is_registered value is 0.
	 */
	public static boolean istrue;
	/**
	 * GameView.context must already be set, since InitSensorMgr uses it to reach the sensor
	 * service.
	 */
	public Screen() {
		R_pause = new RectF(414, 0, 480, 55);
		R_continue = new RectF(119, 176, 389, 266);
		R_return = new RectF(119, 266, 389, 368);
		R_restart = new RectF(119, 368, 389, 476);
		R_Left =  new RectF(0, 50, 240, 800);
		R_Right =  new RectF(240, 50, 480, 800);
		
		R_caozuo =  new RectF(20,70, 120, 120);
		
		ValueInit();
		InitSensorMgr();
	}
	
	/**
	 * Recreates only the prop, helicopter and effect managers; map, hero and NPCs come from the
	 * static load methods.
	 */
	public void ValueInit(){
		GirlTime = -100;
		propMasg = new PropMasg();
		helicopter = new Helicopter();
		effMsg = new EffMsg();
		
	}
	
	public void InitSensorMgr(){
		sensorma = (SensorManager) GameView.context.getSystemService(GameView.context.SENSOR_SERVICE);
		Sensor sensor = sensorma.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		SensorEventListener mySensorListener=new SensorEventListener(){
		    public void onAccuracyChanged(Sensor sensor, int accuracy) {
		    }
		    public void onSensorChanged(SensorEvent e) {
		       mx=e.values[SensorManager.DATA_X];
		       my=e.values[SensorManager.DATA_Y];
		       mz=e.values[SensorManager.DATA_Z];
		    }
		};
		//注册监听器，第一个参数是监听器对象，第二个参数是传感器对象，第三个参数是采样频率
        sensorma.registerListener(mySensorListener,sensor,SensorManager.SENSOR_DELAY_GAME);
	}
	
	public void deal() {
		// GirlTime passes through exactly 200 once per countdown, so the registration check runs
		// once per start.
		if (GirlTime == 200) {
		//	判断是否已经注册
			GameView.is_registered = CunChu.getPreference(GameView.context,"is_registered");
	        if(GameView.is_registered==0){
	        	istrue=true;
	        }else {
	        	istrue=false;
	        }
		}
		   //防刷机计时
        if(istrue==true){
        	GameView.closetime++;        
            if(GameView.closetime>=600){
            	GameView.ismove=false;
         	   MapView.isPauseView=true;
         	   MenuView.billing=2;
         	   GameView.sond.playPool(3);
        	   //关闭PAUS选项
         	   GameView.sond.playPool(11);
         	   //关闭GameOver选项
         	   GameView.sond.playPool(13);
         	  istrue = false;
            }
        }
		
		
		// The road advances first, and props get map.RoadSpeed after map.deal has run this frame.
		if (GirlTime < 201) {
			GirlTime ++;
		}else{
			map.deal();
			npcMasege.logic();
			hero.dealHero();
			effMsg.logic(-1);
			propMasg.logic(map.RoadSpeed);
			helicopter.logic();
		}
		
		//动感控制
		if(hero.m_operation){
			if(mx>2){
				Hero.Condition=Hero.Left;
				hero.hero_r=-10;
			}
			else if(mx<-1){
				Hero.Condition=Hero.Right;
				hero.hero_r=10;
			}
			else{
				Hero.Condition=Hero.Up;
				hero.hero_r=0;
			}
		}
	}
	
	/**
	 * Later calls paint over earlier ones, so the hero sits above the road and NPCs, and the UI,
	 * billing screen and mode icon sit on top.
	 */
	public void draw(Canvas c) {
		map.drawRoad(c);
		npcMasege.draw(c);
		hero.drawHero(c);
		//道具
		propMasg.myDraw(c);
		effMsg.myDraw(c);
		//直升机
		helicopter.myDraw(c);
		// Stops one frame before logic can start; a tap that sets GirlTime to 199 removes this at
		// once.
		if (GirlTime < 199) {
			hero.drawGril(c);
		}
		
		map.drawUI(c);
		
		 //防刷用户画付费画面
	 	 if(MenuView.billing==2){
	 		 //购买画面背景
	          MenuView.billing1Sp.drawTexture(c, 35, 120, null);
	         //忍痛割爱
	         MenuView.trueSp.drawTexture(c, 30, 410, null);
	         //继续游戏
	         MenuView.falseSp.drawTexture(c, 280, 410, null);
	 	 }
		
		// Changes the style of the shared Utils.p paint for every later user of it.
		Utils.p.setStyle(Paint.Style.STROKE);
		// The icon at (20, 80) sits inside R_caozuo, so it marks the button that toggles the mode.
		if(hero.m_operation){
			//gravity
			hero.m_gravity.drawTexture(c, 20, 80, null);
		}else{
			//screen
			hero.m_screen.drawTexture(c, 20, 80, null);
		}
		
		
	}

	/**
	 * map and hero are set to null again by removeBitmap, so these must be called again before the
	 * next deal or draw.
	 */
	public static void loadMap() {
		map = new MapView();
	}
	
	public static void loadHero() {
		hero = new Hero();
	}
	
	public static void loadNpc() {
		npcMasege = new NpcMasege();
	}
	
	/**
	 * Checks run in priority order: the billing screen when billing is at least 1, then the pause
	 * menu, game over, time-out, and finally the in-play areas. R_caozuo lies inside R_Left and
	 * R_pause overlaps the top of R_Right, so testing them first keeps those taps from steering.
	 */
	public void ondown(int x, int y) {
		// 如果防盗计数小于1
		if (MenuView.billing < 1) {
				if (MapView.isPauseView) {
					// Re-reads registration so the forced-pause count resumes; closetime keeps its
					// value, so the count continues rather than restarting.
					if (R_continue.contains(x, y)) {
						// 判断是否已经注册
						GameView.is_registered = CunChu.getPreference(
								GameView.context, "is_registered");
						if (GameView.is_registered == 0) {
							istrue = true;
						} else {
							istrue = false;
						}
						// 关闭菜单选项
						MapView.isPauseView = false;
						// 恢复背景音乐, once the pause page is off, so the next frame does not stop the loop again
						GameView.ismove = true;
						GameView.sond.playPool(2);
						if (map.playStartTime > 120) {
							GameView.sond.playPool(10);
						}
						if (!helicopter.isDie) {
							GameView.sond.playPool(12);
						}
					} else if (R_return.contains(x, y)) {
						GameView.sond.playPool(4);
						SceneView.MsState = StateHelp.MENU;
						MenuView.MENU = MenuView.MENU_ADD_P_MENU;
						MapView.isPauseView = false;
						// 恢复背景音乐
						GameView.ismove = true;
						SceneView.menu.count = 0;
						SceneView.menu.gamePtoMenu();
						System.out.println("按下返回主菜单");
						GameView.sond.playPool(1);
						// 关闭菜单选项
						GameView.sond.playPool(11);
					} else if (R_restart.contains(x, y)) {
						// 判断是否已经注册
						GameView.is_registered = CunChu.getPreference(
								GameView.context, "is_registered");
						// Starts the count at 550 for unregistered installs, so the billing pause
						// comes 50 frames into the new run (600 - 550).
						if (GameView.is_registered == 0) {
							istrue = true;
					 	    GameView.closetime = 550;
						} else {
							istrue = false;
						}
						// GirlTime is not reset here, so the restarted run skips the countdown.
						map.ValueInit();
						hero.ValueInit();
						npcMasege.ValueInit();
						propMasg.ValueInit();
						helicopter.ValueInit();
						SceneView.setPlay();
						MapView.isPauseView = false;
						// 恢复背景音乐
						GameView.ismove = true;
						GameView.sond.playPool(4);
					}
				} else if (MapView.GameOver) {
					// These two sounds play on any tap while the game-over view is up, not only on
					// its button.
					GameView.sond.playPool(11);
		             //关闭GameOver选项
		        	 GameView.sond.playPool(13);
					if (map.rectFs[0].contains(x, y)) {
						GameView.sond.playPool(4);
						// 返回开始页面
						SceneView.MsState = StateHelp.MENU;
						MenuView.MENU = MenuView.MENU_ADD_P_MENU;
						SceneView.menu.count = 0;
						SceneView.menu.gamePtoMenu();
						// 恢复背景音乐
						GameView.ismove = true;
						MapView.isPauseView = false;
						// 数据保存
						Achievement.Money += map.thisMonney;
						AchieveData.setMoney(Achievement.Money);
						GameView.sond.playPool(1);
					}
				} else if (MapView.TimeOut) {
					GameView.sond.playPool(11);
		             //关闭GameOver选项
		        	 GameView.sond.playPool(13);
					if (map.rectFs[0].contains(x, y)) {
						GameView.sond.playPool(1);
						// 返回开始页面
						SceneView.MsState = StateHelp.MENU;
						MenuView.MENU = MenuView.MENU_ADD_P_MENU;
						SceneView.menu.count = 0;
						SceneView.menu.gamePtoMenu();
						// 恢复背景音乐
						GameView.ismove = true;
						MapView.isPauseView = false;
						// 数据保存
						if (Achievement.MapPoint[MenuView.chooseNub - 1] < MapView.Maplength) {
							Achievement.MapPoint[MenuView.chooseNub - 1] = MapView.Maplength;
							AchieveData.setPoint(Achievement.MapPoint);
						}
						Achievement.Money += map.thisMonney;
						AchieveData.setMoney(Achievement.Money);
						GameView.sond.playPool(4);
					} else if (map.rectFs[1].contains(x, y)) {
						// 恢复背景音乐
						GameView.ismove = true;
						// 数据保存, before map.ValueInit clears the distance and coins
						if (Achievement.MapPoint[MenuView.chooseNub - 1] < MapView.Maplength) {
							Achievement.MapPoint[MenuView.chooseNub - 1] = MapView.Maplength;
							AchieveData.setPoint(Achievement.MapPoint);
						}
						Achievement.Money += map.thisMonney;
						AchieveData.setMoney(Achievement.Money);
						// 重新开始
						map.ValueInit();
						// Set after map.ValueInit so the restarted run begins with zero road
						// speed.
						map.RoadSpeed = 0;
						hero.ValueInit();
						npcMasege.ValueInit();
						propMasg.ValueInit();
						helicopter.ValueInit();
						SceneView.setPlay();
						MapView.isPauseView = false;
						GameView.sond.playPool(4);
					}
				} else if (R_caozuo.contains(x, y)) {//操作切换
					// true means tilt steering (the gravity icon); touch-half steering below works
					// only when this is false.
					if(hero.m_operation){
						hero.m_operation = false;
					}else{
						hero.m_operation = true;
					}
				} else if (R_pause.contains(x, y)) {
					MapView.isPauseView = true;
					// 关闭背景音乐!
					GameView.sond.playPool(4);
					GameView.sond.playPool(3);
					//关闭PAUS选项
	        		 GameView.sond.playPool(11);
	        		 //关闭GameOver选项
	     		    GameView.sond.playPool(13);
				} else if (R_Left.contains(x, y) && !hero.m_operation) {
					// Steering holds until onup straightens the car.
					Hero.Condition = Hero.Left;
					hero.hero_r=-10;
				} else if (R_Right.contains(x, y) && !hero.m_operation) {
					Hero.Condition = Hero.Right;
					hero.hero_r=10;
				}
			

		}else{
		 	 //防刷处理方案
	 	 	 if(MenuView.R_true.contains(x, y)){
	          	 // The handler decides what message 1 does; this screen stays unchanged until
	          	 // billing changes.
	          	 MainActivity.mHandler.sendEmptyMessage(1);
	          }else if(MenuView.R_false.contains(x, y)){
		           //关闭防刷计数
		            MenuView.billing=0;
		            // Clearing both billing and closetime stops the forced pause from returning at
		            // once.
		            GameView.closetime=0;
		            GameView.sond.playPool(4);
		            SceneView.MsState=StateHelp.MENU;
			        MenuView.MENU=MenuView.MENU_ADD_P_MENU;
			        MapView.isPauseView=false;
		            GameView.ismove=true;
				    SceneView.menu.count=0;
	     		    SceneView.menu.gamePtoMenu();
	     		   System.out.println("按下返回主菜单");
			       GameView.sond.playPool(1);
			       //关闭PAUS选项
			       GameView.sond.playPool(11);
			       
	          }
		}
		
	}

	public void onup(int x, int y) {
		// In tilt mode deal() sets the direction every frame, so a release is ignored.
		if (!hero.m_operation) {
			Hero.Condition = Hero.Up;
			hero.hero_r=0;
		}
	}
	
	public void touch(int x,int y,int point,byte type){
		// After GirlTime reaches 200, pointer-0 events are handed on. Any other ACTION_DOWN with
		// GirlTime above -90 sets the counter to 50 if it is below 50, or to 199 otherwise; for
		// example, a tap at 10 gives 50 and a second tap gives 199.
		if(point==0 && GirlTime>=200){
			switch (type) {
			case MotionEvent.ACTION_DOWN: // 按下
				ondown(x, y);
				break;
			case MotionEvent.ACTION_UP: // 抬起
				onup(x, y);
				break;
			}
		} else if (type == MotionEvent.ACTION_DOWN && GirlTime>-90) {
			if (GirlTime < 50) {
				GirlTime = 50;
			} else {
				GirlTime = 199;
			}
		}
	}

	/**
	 * Also nulls the managers that ValueInit rebuilds, so the static loaders and ValueInit must
	 * run again before the next deal or draw; npcMasege is left as is.
	 */
	public void removeBitmap() {
		hero.removeBitmap();
		map.removeBitmap();
		propMasg.removeBitmap();
		helicopter.removeBitmap();
		effMsg.removeBitmap();
		hero = null;
		map = null;
		propMasg = null;
		helicopter = null;
		effMsg = null;
		System.gc();
	}
}
