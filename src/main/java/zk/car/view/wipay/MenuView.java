/*
 * Runs the game's front-end screens: title, level select, help and about pages, loading bars, and
 * the hand-off to ShopView. The static MENU byte picks which branch drawMenu and dealMenu run each
 * frame. touch routes presses to down, which changes MENU. Moves to the shop, into a level, or
 * back to the menu run on background threads. These threads step count toward 100 every 10 ms,
 * free or load images at set counts, and switch MENU near the end, while drawadd draws count as a
 * progress bar. Many fields are static so that GameView, SceneView and MainActivity can read or
 * set them.
 */
package zk.car.view.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import zk.car.activity.wipay.MainActivity;
import zk.car.data.wipay.AchieveData;
import zk.car.data.wipay.Achievement;
import zk.car.imp.wipay.Screen;
import zk.car.prop.wipay.CunChu;
import zk.car.utlis.wipay.TextTureSp;
import zk.car.utlis.wipay.Utils;

public class MenuView {
	/**
	 * Shop screen that is drawn, run and given presses while MENU is MENU_SHOP; ValueInit creates
	 * it and gameShop reloads or recreates it at count 60.
	 */
	public ShopView ms;
	/* Menu 状态 */
	public  static byte  MENU;
	public static final byte MENU_ON = 1;
	public static final byte MENU_SHOP=2;
	public static final byte MENU_WITH = 3;
	public static final byte MENU_QUIT = 4;
	public static final byte MENU_START = 5;
	/**
	 * MENU_ADD_M_PLAY and the three other MENU_ADD codes all draw the same loading bar through
	 * drawadd, and dealAdd does nothing for them.
	 */
	public static final byte MENU_ADD_M_PLAY = 6;
	public static final byte MENU_HELP = 7;
	public static final byte MENU_ABOT=9;
	public static final byte MENU_ADD_M_SHOP = 10;
	public static final byte MENU_ADD_S_MENU = 11;
	public static final byte MENU_ADD_P_MENU = 12;
	
    /**
     * Sound switch flag, flipped by a press in R_quit; drawInterface uses it to choose the open or
     * closed speaker icon.
     */
    public static boolean isSond;
    public final static byte RETURN = 3;
    
   /// Sprite
   private  String ImgName = "imgs/menu/";
   /**
    * Plain level tiles; the versions with a trailing underscore are the highlighted tiles that
    * drawStart uses for the map numbered chooseNub.
    */
   private  TextTureSp map1,map2,map3,map4,map5,map6;
   private  TextTureSp map1_,map2_,map3_,map4_,map5_,map6_;
   
   private  TextTureSp shop, start, start_, bbs, helpSp;//help sp
   private  TextTureSp with, interfaces, SondClos, SondOpen, helpBck;// sond of ImageName
   private  TextTureSp chooseface,loadSp,loadTSp,textAbotSp,texthelpSp,Sta_Shp,lockSp,
                       billing2Sp;

   public static TextTureSp rturn, billing1Sp, trueSp, falseSp;
   /**
    * Angle counter for the spinning start button; it grows by one per logic tick on the title
    * screen and is never wrapped.
    */
   private int startRotate;
   /**
    * chooseNub is the highlighted map, 1 to 6. billing set to 1 shows the purchase prompt and
    * limits level-select presses to confirm and cancel.
    */
   public static int chooseNub,billing;
   public static int pay_smalllevel3;
   /**
    * Hit areas tested against the x, y that touch receives; R_quit is the sound switch, not an
    * exit button.
    */
   private  RectF R_shop = new RectF(21, 600, 104, 681);
   private  RectF R_quit = new RectF(0,0,70 ,70);// 声音开关 rect
   private  RectF R_with = new RectF(132, 706, 218, 786);
   private  RectF R_start = new RectF(276, 616, 428, 765);
   private  RectF R_help = new RectF(0, 700, 104, 786);
   private  RectF R_helpClose = new RectF(336, 57, 480, 181);
   private  RectF rectF_s_sp = new RectF(240,702,480,800);
   public  static RectF R_return = new RectF(0,730,234,800);// 返回主菜单的R
   private  RectF R_map1 = new RectF(27,15,236,219);
   private  RectF R_map2 = new RectF(261,15,468,219);
   private  RectF R_map3 = new RectF(27,245,236,436);
   private  RectF R_map4 = new RectF(261,245,468,450);
   private  RectF R_map5 = new RectF(27,475,236,679);
   private  RectF R_map6 = new RectF(261,475,468,679);
   /**
    * R_BBS and R_MoreGams are tested in down but trigger no action.
    */
   private  RectF R_BBS = new RectF(140, 600, 230, 680);
   private  RectF R_MoreGams = new RectF(390,0,480,60);
   /**
    * Placed at the same spots where drawStart draws trueSp and falseSp, 30,410 and 280,410.
    */
   public  static RectF R_true= new RectF(30,410,180,490);
   public  static RectF R_false= new RectF(280,410,430,490);
  
    /**
     * Loading progress, 0 to 100, written by the loader threads and read by drawadd. gameStart
     * resets it itself, but gameShop, gameStoMenu and gamePtoMenu start from whatever value it
     * holds.
     */
    public int count;
    /**
     * Images load before values, and ValueInit also builds the ShopView.
     */
    public MenuView() {
		ImageInit(); ValueInit();
		MENU = MENU_ON;
	}
	/**
   	*@todo//图片加载
   	*/
    public  void ImageInit() {
    	// All sprites come from assets under imgs/menu/. gameStoMenu and gamePtoMenu call this
    	// again after removeBitmap has disposed them, so it must recreate every sprite that
    	// removeBitmap frees.
    	interfaces = new TextTureSp(Utils.getAssetImage(ImgName + "jiemian.png"));// 开始界面
		// start
		start = new TextTureSp(Utils.getAssetImage(ImgName + "quan.png"));
		start_ = new TextTureSp(Utils.getAssetImage(ImgName + "c.png"));
		shop = new TextTureSp(Utils.getAssetImage(ImgName + "shop.png"));
		bbs = new TextTureSp(Utils.getAssetImage(ImgName + "bbs.png"));
		SondClos = new TextTureSp(Utils.getAssetImage(ImgName + "sy2.png"));// 关闭声音
		SondOpen = new TextTureSp(Utils.getAssetImage(ImgName + "sy1.png"));// 打开声音
		with = new TextTureSp(Utils.getAssetImage(ImgName + "with.png"));
		rturn = new TextTureSp(Utils.getAssetImage(ImgName + "fanhui.png"));// 返回按钮
		helpSp = new TextTureSp(Utils.getAssetImage(ImgName + "wenhao.png"));// 帮助
		
		Sta_Shp = new TextTureSp(Utils.getAssetImage(ImgName + "sd.png"));// 商店
		chooseface = new TextTureSp(Utils.getAssetImage(ImgName + "xuanguan.jpg"));
		map1 = new TextTureSp(Utils.getAssetImage(ImgName + "map1.png"));
		map1_ = new TextTureSp(Utils.getAssetImage(ImgName + "map1_.png"));
		map2 = new TextTureSp(Utils.getAssetImage(ImgName + "map2.png"));
		map2_ = new TextTureSp(Utils.getAssetImage(ImgName + "map2_.png"));
		map3 = new TextTureSp(Utils.getAssetImage(ImgName + "map3.png"));
		map3_ = new TextTureSp(Utils.getAssetImage(ImgName + "map3_.png"));
		map4 = new TextTureSp(Utils.getAssetImage(ImgName + "map4.png"));
		map4_ = new TextTureSp(Utils.getAssetImage(ImgName + "map4_.png"));
		map5 = new TextTureSp(Utils.getAssetImage(ImgName + "map5.png"));
		map5_ = new TextTureSp(Utils.getAssetImage(ImgName + "map5_.png"));
		map6 = new TextTureSp(Utils.getAssetImage(ImgName + "map6.png"));
		map6_ = new TextTureSp(Utils.getAssetImage(ImgName + "map6_.png"));
		lockSp = new TextTureSp(Utils.getAssetImage(ImgName + "locklv.png"));
//		loding
		loadSp = new TextTureSp(Utils.getAssetImage(ImgName + "jiazaiz.jpg"));
		loadTSp = new TextTureSp(Utils.getAssetImage(ImgName + "jdt.png"));
//		help
		helpBck = new TextTureSp(Utils.getAssetImage(ImgName + "helpback.jpg"));
		textAbotSp = new TextTureSp(Utils.getAssetImage(ImgName + "thanks.png"));//感谢
		texthelpSp = new TextTureSp(Utils.getAssetImage(ImgName + "helptext.png"));// 帮助
//		billing
		billing1Sp = new TextTureSp(Utils.getAssetImage(ImgName + "billing1.png"));
		billing2Sp = new TextTureSp(Utils.getAssetImage(ImgName + "billing2.png"));
		trueSp = new TextTureSp(Utils.getAssetImage(ImgName + "queren.png"));
		falseSp = new TextTureSp(Utils.getAssetImage(ImgName + "quxiao.png"));
    }
    
    /**
    *@todo //变量初始化
    */
    public void ValueInit() {
      // chooseNub 0 starts with no map highlighted. Schedule keeps the level that
      // Achievement.readData loaded and dealFeiJi raised.
      ms = new ShopView();
      startRotate = 0;
      chooseNub = 0;
      // gameStoMenu calls ValueInit, so coming back from the shop turns sound back on and replaces
      // ms with a new ShopView.
      isSond = true;
    }
    /**
    *@todo 渲染  
    */
    public void drawMenu( Canvas c ) {
		// MENU_QUIT and MENU_WITH go to empty methods, and codes with no case draw nothing, which
		// leaves the canvas as the caller hands it over.
		switch( MENU ) {
		case MENU_ON :
			drawInterface( c );
			break;
			/* 开始 */
		case MENU_START :
			
			drawStart( c );
			break;
		case MENU_ADD_S_MENU :
			
			drawadd( c );
			break;
		case MENU_ADD_P_MENU :
			
			drawadd( c );
			break;
		case MENU_ADD_M_PLAY :
			
			drawadd( c );
			break;
		case MENU_ADD_M_SHOP :
			
			drawadd( c );
			break;
		case MENU_HELP :
			drawHelp(c);
			break;
		case MENU_ABOT:
			drawAbot(c);
			break;
		case MENU_SHOP:// 活取商店界面 
			if ( ms != null ) ms.draw( c );
			break;
		case MENU_QUIT :// 退出
			
			drawQuit( c );
			break;
		case MENU_WITH:
			
			drawWith(c);
			break;
		default:
			break;
		}
	}
    /**
    *@todo 逻辑 
    */
    public void dealMenu() {
		// Help and about have no case here; only the title screen does per-tick work, which is the
		// start button spin.
		switch( MENU ) {
		case MENU_ON :
			dealInterface();
			break;
		case MENU_ADD_S_MENU :
			dealAdd( );
			break;
		case MENU_ADD_M_SHOP :
			dealAdd( );
			break;
		case MENU_ADD_P_MENU :
			dealAdd( );
			break;
		case MENU_ADD_M_PLAY :
			dealAdd( );
			break;
		case MENU_SHOP:
			if ( ms != null ) ms.deal();
			break;
		case MENU_QUIT :
			dealQuit();
			break;
			/*  点击  开始  */
		case MENU_START :
			dealStart ();
			break;
		case MENU_WITH:
			dealWith();
			break;
		default:
			break;
		}
	}
    private void drawAbot(Canvas c) {
		// Same background as the help page with a different text image; down closes both pages
		// through R_helpClose.
		helpBck.drawTexture(c, 0, 0, null);
		textAbotSp.drawTexture(c, 46, 181, null);
	}

	private void drawHelp(Canvas c) {
    	helpBck.drawTexture(c, 0, 0, null);
    	texthelpSp.drawTexture(c, 46, 181, null);
	}
	/**
	 * 加载商店菜单
	 * @param c
	 */
	private void drawaddSM(Canvas c) {
		loadSp.drawTexture(c, 0, 0, null);
		
		c.save();
		c.clipRect(Utils.getContentW480(30), Utils.getContentH800(715 ), Utils.getContentW480(count*426 /100 ), Utils.getContentH800(747 ));
         
		loadTSp.drawTexture(c, 32, 720, null);
		c.restore();
		
	}
	/**
	 * 加载主界面
	 * @param c
	 */
	private void drawaddMS(Canvas c) {
		loadSp.drawTexture(c, 0, 0, null);
		
		c.save();
		c.clipRect(Utils.getContentW480(30), Utils.getContentH800(715 ), Utils.getContentW480(count*426 /100 ), Utils.getContentH800(747 ));
        
		loadTSp.drawTexture(c, 32, 720, null);
		c.restore();
		
	}
	/**
	 * 加载菜单
	 * @param c
	 */
	private void drawaddPM(Canvas c) {
		loadSp.drawTexture(c, 0, 0, null);
		
		c.save();
		c.clipRect(Utils.getContentW480(30), Utils.getContentH800(715 ), Utils.getContentW480(count*426 /100 ), Utils.getContentH800(747 ));
        
		loadTSp.drawTexture(c, 32, 720, null);
		c.restore();
		
	}

	private void drawadd(Canvas c) {
		loadSp.drawTexture(c, 0, 0, null);
		
		c.save();
		// The right edge of the clip grows with count: count 0 gives 0, below the left edge 30, so
		// nothing shows; count 50 gives 213; count 100 gives 426. The bar is revealed from x 30 as
		// loading moves on.
		c.clipRect(30, 715, count*426 /100, 747);
        
		loadTSp.drawTexture(c, 32, 720, null);
		c.restore();
		
	}

	/**
     *@todo 逻辑 
     */
	private void dealAdd( ) {
	}
    /**
     *@todo 开始界面 
     */
	public void drawInterface( Canvas c ) {
		// Drawn back to front, so the background must come first and the buttons over it.
		interfaces.drawTexture(c, 0, 0, null);// 开始背景
		shop.drawTexture(c, 10, 594, null);// 商店
		if( !isSond) {
			SondClos.drawTexture(c, 20, 20, null);
		}else {
			SondOpen.drawTexture(c, 20, 20, null);
		}
		helpSp.drawTexture(c, 0, 700, null);// 帮助help
		with.drawTexture(c,125, 700 , null);
		// The ring spins through startRotate, and the static start_ label is drawn after it so it
		// stays on top.
		start.drawTexture_(c, 270, 606, startRotate);
		start_.drawTexture(c, 276, 640, null);
	}
	/**
     *@todo 开始界面逻辑
     */
	public void dealInterface() {
		// startRotate grows by one per logic tick and is passed to drawTexture_ when drawing the
		// start button.
		++startRotate;
	}
	/**
     *@todo        进入  商店界面
     */
    public void drawShop( Canvas c ) {
    	
	}
    /**
     *@todo       商店逻辑
     */
    public void dealShop() {
		
	}
    /**
     *@todo      drawWith
     */
	public void drawWith(Canvas c) {
	
	}
	/**
     *@todo    逻辑操作
     */
	public void dealWith() {
	
	}
	
    /**
     *@todo 渲染    
     */
	public void drawQuit( Canvas c ) {
		
	}
	/**
     *@todo 逻辑
     */
	public void dealQuit() {
		
	}
	
	public void drawStart( Canvas c ) { 
		chooseface.drawTexture(c, 0, 0, null);
		
		rturn.drawTexture(c, 0, 710, null);// 上一页
		Sta_Shp.drawTexture(c, 253, 729, null);
		// The case value selects which tile uses its highlighted sprite; 0 draws all six plain,
		// and any value outside 0 to 6 draws no tiles at all.
		switch ( chooseNub ) {
		case 0:
			map1.drawTexture(c, 22, 10, null);
			map2.drawTexture(c, 256, 10, null);
			map3.drawTexture(c, 22, 240, null);
			map4.drawTexture(c, 256, 240, null);
			map5.drawTexture(c, 22, 470, null);
			map6.drawTexture(c, 256, 470, null);
			break;
		case 1:
			map1_.drawTexture(c, 22, 10, null);
			map2.drawTexture(c, 256, 10, null);
			map3.drawTexture(c, 22, 240, null);
			map4.drawTexture(c, 256, 240, null);
			map5.drawTexture(c, 22, 470, null);
			map6.drawTexture(c, 256, 470, null);break;
		case 2:
			map1.drawTexture(c, 22, 10, null);
			map2_.drawTexture(c, 256, 10, null);
			map3.drawTexture(c, 22, 240, null);
			map4.drawTexture(c, 256, 240, null);
			map5.drawTexture(c, 22, 470, null);
			map6.drawTexture(c, 256, 470, null);break;
		case 3:
			map1.drawTexture(c, 22, 10, null);
			map2.drawTexture(c, 256, 10, null);
			map3_.drawTexture(c, 22, 240, null);
			map4.drawTexture(c, 256, 240, null);
			map5.drawTexture(c, 22, 470, null);
			map6.drawTexture(c, 256, 470, null);
			break;
		case 4:
			map1.drawTexture(c, 22, 10, null);
			map2.drawTexture(c, 256, 10, null);
			map3.drawTexture(c, 22, 240, null);
			map4_.drawTexture(c, 256, 240, null);
			map5.drawTexture(c, 22, 470, null);
			map6.drawTexture(c, 256, 470, null);
			break;
		case 5:
			map1.drawTexture(c, 22, 10, null);
			map2.drawTexture(c, 256, 10, null);
			map3.drawTexture(c, 22, 240, null);
			map4.drawTexture(c, 256, 240, null);
			map5_.drawTexture(c, 22, 470, null);
			map6.drawTexture(c, 256, 470, null);
			break;
		case 6:
			map1.drawTexture(c, 22, 10, null);
			map2.drawTexture(c, 256, 10, null);
			map3.drawTexture(c, 22, 240, null);
			map4.drawTexture(c, 256, 240, null);
			map5.drawTexture(c, 22, 470, null);
			map6_.drawTexture(c, 256, 470, null);
			break;
		default:
			break;
		}
		// Schedule N puts a lock over tiles N+1 to 6; for example, 3 locks tiles 4, 5 and 6.
		// Values of 6 or more, or below 1, draw no locks, which matches the Schedule >= N checks
		// in down.
		switch ( Achievement.Schedule ) {
		case 1:
			lockSp.drawTexture(c, 335, 96, null);
			lockSp.drawTexture(c, 105, 324, null);
			lockSp.drawTexture(c, 335, 324, null);
			lockSp.drawTexture(c, 105, 570, null);
			lockSp.drawTexture(c, 335, 570, null);
			break;
		case 2:
			lockSp.drawTexture(c, 105, 324, null);
			lockSp.drawTexture(c, 335, 324, null);
			lockSp.drawTexture(c, 105, 570, null);
			lockSp.drawTexture(c, 335, 570, null);
			break;
		case 3:
			lockSp.drawTexture(c, 335, 324, null);
			lockSp.drawTexture(c, 105, 570, null);
			lockSp.drawTexture(c, 335, 570, null);
			break;
		case 4:
			lockSp.drawTexture(c, 105, 570, null);
			lockSp.drawTexture(c, 335, 570, null);
			break;
		case 5:
			lockSp.drawTexture(c, 335, 570, null);
			break;
		default:
			break;
		}
		// The prompt is drawn last so it covers the tiles and locks.
		switch (billing) {
		case 1:
			billing2Sp.drawTexture(c, 35, 120, null);
			trueSp.drawTexture(c, 30, 410, null);
			falseSp.drawTexture(c, 280, 410, null);
			break;

		default:
			break;
		}
	
		  
	}
		
	public void dealStart() {
		
	}
	
	private  void down(int x, int y) {
		if (MENU == MENU_ON) {
			if (R_start.contains(x, y)) {
				// 点击开始游戏
				GameView.is_registered = CunChu.getPreference(GameView.context,"is_registered");
				if (GameView.is_registered==0) {// 没有注册
					GameView.closetime  = 0;
					Achievement.NubCar  = 5;
					AchieveData.setpresent(Achievement.NubCar);
				}else {
					GameView.closetime = 1000;
					AchieveData.setpresent(AchieveData.getpresent());
				}
				// Start leads to level select, not straight into a level.
				MENU=MENU_START;
				GameView.sond.playPool(5);
			} else if (R_shop.contains(x, y)) {
				// 点击商店
				count = 0;
				gameShop( );
				GameView.sond.playPool(4);
				
			} else if (R_with.contains(x, y)) {
				MENU = MENU_ABOT;
				
			}else if ( R_help.contains(x, y) ){//活取help
				MENU = MENU_HELP ;
			}else if ( R_MoreGams.contains(x,y) ) {// 更多游戏
				
			}else if ( R_BBS.contains(x,y) ) {//  BBS 
				
			}else if ( R_quit.contains(x,y) ) {// 声音开关
				   if ( isSond )
				   {
						GameView.sond.playPool(3);
						isSond =false;
				    }
				    else 
				    {
				    	isSond =true;
				    	GameView.sond.playPool(1);
				    }
			}
		}else if ( MENU == MENU_START ) {
			   // While billing is 1, tiles, return and shop are ignored and only confirm or cancel
			   // respond.
			   if ( billing<1 ) {
				   if ( R_return.contains(x,y) ) {
					   MENU = MENU_ON ;// 返回主菜单
					   GameView.sond.playPool(4);
				   }else if ( rectF_s_sp.contains(x,y)) {
					   
						count = 0;
						gameShop( );
						GameView.sond.playPool(4);
				   }else if ( R_map1.contains(x,y) ) {
					   // Two taps per level: the first tap on an unlocked tile only highlights it
					   // and the second starts it. A tile whose number exceeds Schedule ignores
					   // taps without any sound. Example: with Schedule 3, tapping map 4 does
					   // nothing, and tapping map 3 twice reaches the payment check.
					   if ( Achievement.Schedule>=1 )
					   {
						   GameView.sond.playPool(4);
							if ( chooseNub!=1 ) 
								chooseNub = 1;
							else	{
									   GameView.is_registered = CunChu.getPreference(GameView.context,"is_registered");
									   if (GameView.is_registered==0) {// 没有注册
										   GameView.closetime  = 0;
										   Achievement.NubCar  = 5;
										   AchieveData.setpresent(Achievement.NubCar);
									   }else {
										   GameView.closetime = 1000;
									       AchieveData.setpresent(AchieveData.getpresent());
										}
									   gameStart( );
							}
					   }
					} else if ( R_map2.contains(x,y) ) {
						if ( Achievement.Schedule>=2 ) 
						{
							GameView.sond.playPool(4);
							if ( chooseNub!=2 ) 
								chooseNub = 2;
							else  gameStart( );
						}
					} else if ( R_map3.contains(x,y) ) {
						if ( Achievement.Schedule>=3 )
						{
							GameView.sond.playPool(4);
							if ( chooseNub!=3 ) 
								chooseNub = 3;
							else { 
								// Map 3 is gated by the stored flag: 0 opens the purchase prompt
								// instead of loading, and any other value starts the level.
								pay_smalllevel3 = CunChu.getPreference(GameView.context,"pay_smalllevel3");
								  if (pay_smalllevel3==0) {// 未付费
									  billing=1;
								  }else {
									  gameStart( );
								  }
									  
									 
						    }
							
						}
					} else if ( R_map4.contains(x,y) ) {
						if ( Achievement.Schedule>=4 )
						{
							GameView.sond.playPool(4);
							if ( chooseNub!=4 ) 
								chooseNub = 4;
							else  gameStart( );
						}
					} else if ( R_map5.contains(x,y) ) {
						if ( Achievement.Schedule>=5 )
						{
							GameView.sond.playPool(4);
							if ( chooseNub!=5 ) 
								chooseNub = 5;
							else gameStart( );
						}
					} else if ( R_map6.contains(x,y) ){
						if ( Achievement.Schedule>=6 )
						{
							GameView.sond.playPool(4);
							if ( chooseNub!=6 ) 
								chooseNub = 6;
							else gameStart( );
						}
					}
			   }else {
				   // Confirm sends message 2 to MainActivity's handler and leaves billing as it
				   // is; cancel sets billing to 0, which makes the tiles respond again.
				   if ( R_true.contains(x,y) ) {
					   // 确认
					   MainActivity.mHandler.sendEmptyMessage(2);
				   }else   if ( R_false.contains(x,y) ) {
					   // 取消
					   
					   billing = 0;
				   }
		   }
			
		}else if ( MENU == MENU_HELP || MENU == MENU_ABOT ) {
			// Help and about share one close area and both return to the title screen.
			if ( R_helpClose.contains(x,y) )  {
				GameView.sond.playPool(4);
				MENU = MENU_ON;
				
			}
		}
	}
    /**
     *@todo 进入商店的动画 
     */
	private void gameShop( ) {
		// Switches to a loading state first so that drawMenu shows the bar at once. The thread
		// then takes about 100 steps of 10 ms plus the loading work.
		MENU = MENU_ADD_M_SHOP;
		new Thread( ){
			@Override
			public void run( ) {
				super.run();
				while ( count < 100 ){
					++count;
					// Menu images are freed at 30; loadSp and loadTSp are not among them, so the
					// bar keeps drawing.
					if ( count == 30 ) {// 删除图片资源
						removeBitmap();
					} else if ( count == 60 ) { // 添加模型
						// An existing ShopView is reused by reloading its images and values;
						// otherwise a new one is created.
						if ( ms != null ) {
							ms.ImageInit();
							ms.ValueInit();
						}else{// 创建商店
							ms = new ShopView();
						}
					} else if ( count == 90 ) {
						
					} else if ( count >= 99 ) {// 进入商店
						MENU = MENU_SHOP;
						removeLoding( );
					}
					try {
						sleep( 10 );
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		}.start() ;
	}
	/**
     *@todo 进入游戏的动画
     */
	public void gameStart( ) {
		// Resets count itself, unlike gameShop, so callers need not.
		MENU = MENU_ADD_M_PLAY;
		count = 0;
		new Thread( ){
			@Override
			public void run( ) {
				super.run();
				while ( count < 100 ){
					++count;
					// Steps run in this order: free menu images at 10, load the scene at 20, the
					// map at 40, the hero at 60, NPCs at 70, and at 99 set up help and play sound
					// 3. MENU is not changed here.
					if ( count == 10 ) {// 删除图片资源
						removeBitmap();
					} else if ( count == 20 ) { // 加载场景
						SceneView.loadScreen();	
					} else if ( count == 40 ) {// 加载地图
						    Screen.loadMap();						
						} else if ( count == 60 ){
							Screen.loadHero();
						} else if ( count == 70 ) {// 加载NPC
							Screen.loadNpc();
						} else if ( count == 99 ) {// 进入游戏
							SceneView.setHelp();
							GameView.sond.playPool(3);
							removeLoding( );
					    } 
					try {
						sleep( 10 );
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		}.start() ;
	}
	
	/**
	 * loadSp, loadTSp, bbs, textAbotSp, the billing sprites, trueSp and falseSp are left
	 * undisposed; the first two are what drawadd needs while loading runs.
	 */
	protected void removeBitmap() {// 删除图片资源
		interfaces.dispose();
		start.dispose();
		start_.dispose();
		shop.dispose();
		with.dispose();
		helpSp.dispose();
		SondOpen.dispose();
		SondClos.dispose();
		helpBck.dispose();
		texthelpSp.dispose();
		chooseface.dispose();
		lockSp.dispose();
		rturn.dispose();
		map1.dispose();
		map1_.dispose();
		map2.dispose();
		map2_.dispose();
		map3.dispose();
		map3_.dispose();
		map4.dispose();
		map4_.dispose();
		map5.dispose();
		map5_.dispose();
		map6.dispose();
		map6_.dispose();
	}
	public void removeLoding(){// 释放资源
		// Only asks the runtime for a garbage collection.
		System.gc();
	}	
    /**
     *@todo 触摸 
     */
	public void touch(int x, int y, int point, byte type) {
		// Only a press (ACTION_DOWN) of point 0 is handled; every other touch is ignored. While the
		// shop is open it receives the press instead of the menu.
		switch( point ) {
		case 0:// Down
			switch( type ) {
			case MotionEvent.ACTION_DOWN:
			    // Gdown
				if ( MENU != MENU_SHOP )  down(x, y);
				else  if( ms!= null ) ms.down(x, y);
				break;
			default:
				break;
			}
			break;
		default:

			break;
		}
		
	}
	
	/**
    *@todo  回到   主菜单
    */
	public void gameStoMenu( ) {
		// The caller must set count below 100 first, or the loop does nothing. At 30 it frees shop
		// images, at 60 ValueInit resets values and builds a new ShopView, at 90 it reloads menu
		// images through SceneView.menu, and at 99 it shows the title screen.
		new Thread( ){
			@Override
			public void run( ) {
				super.run();
				while ( count < 100 ){
					++count;
					if ( count == 30 ) {// 删除图片资源
						ms.removeBitmap();
					} else if ( count == 60 ) { // 清除变量
						ValueInit();
					} else if ( count == 90 ) {// 加载图片资源
						SceneView.menu.ImageInit();
					} else if ( count == 99 ) {// 进入主菜单
						MENU = MENU_ON;
						removeLoding( );
					}
					try {
						sleep( 10 );
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		}.start() ;
	}

	/**
     *@todo  取消游戏动画 回到选关界面
     */
	public void gamePtoMenu( ) {
		// Same timing as gameStoMenu, but at 30 it frees the game screen's images and at 99 it
		// returns to level select. ValueInit is not called, so chooseNub and isSond keep their
		// values.
		new Thread( ){
			@Override
			public void run( ) {
				super.run();
				while ( count < 100 ){
					++count;
					if ( count == 30 ) {
						SceneView.screen.removeBitmap();
					} else if ( count == 60 ) {

					} else if ( count == 90 ) {// 加载图片资源
						SceneView.menu.ImageInit();
					} else if ( count == 99 ) {// 进入选关界面
						MENU = MENU_START;
						removeLoding( );
					}
					try {
						sleep( 10 );
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		}.start() ;
	}
	

}
