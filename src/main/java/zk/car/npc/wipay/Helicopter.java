/*
 * Drives a helicopter enemy as a state machine: it climbs from below the screen, patrols sideways
 * while a spinning cursor chases the hero, then descends and sets isDie. Each logic call runs
 * movement, rotation, cursor chase and hit testing, in that order. ValueInit leaves isDie true, so
 * logic and myDraw stay idle until isDie is cleared.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Hero;
import zk.car.utlis.wipay.TextTureSp;
import zk.car.utlis.wipay.Utils;
import zk.car.view.wipay.GameView;

public class Helicopter {
	private TextTureSp hcSp;//直升飞机机身
	private TextTureSp wingSp;//螺旋桨
	
	public float Hc_X,Hc_Y;
	
	private TextTureSp gbSp;//光标
	
	private float gb_x,gb_y;//光标位置
	private int gb_r;//光标旋转
	
	private int wg_R;//螺旋桨旋转
	private int fj_r;//飞机旋转

	private RectF gbRectF;
	public boolean isDie;
	
	private final byte Rad = 2;//雷达扫描
	private final byte Atk = 3;//追逐并攻击
	private final byte Fly = 1;//平飞出来
	private final byte Ret = 4;//返回
	
	private final byte left = 5;//向左飞
	private final byte right = 6;//向右飞
	private final byte up = 7;//向上飞
	private final byte down = 8;//向下飞
	
	
	private byte Action;
	private int MyTime;
	
	/**
	 * Patrol direction; only left and right are ever set, and dealR uses it to tilt the body by
	 * ±10 degrees.
	 */
	private byte dis;
	
	private int gbAtkRTime;
	
	public Helicopter() {
		ImageInit();
		ValueInit();
	}
	public  String ImgName = "imgs/Npc/";
	public void ImageInit() {
		
		hcSp = new TextTureSp(Utils.getAssetImage(ImgName+"feijis"+".png"));
		wingSp = new TextTureSp(Utils.getAssetImage(ImgName+"jiyi1"+".png"));
		gbSp = new TextTureSp(Utils.getAssetImage(ImgName+"guangbiao"+".png"));
		wingSp.setIsDrawC(true);
		gbSp.setIsDrawC(true);
	}
	public void ValueInit() {
		Action = Fly;
		MyTime=0;
		wg_R=0;
		fj_r=0;
		
		dis = 0;
		gbAtkRTime=0;
		
		isDie = true;

		Hc_X = 200;//飞机起飞点
		Hc_Y = 900;//飞机停机点
		
		gb_x = 0;
		gb_y = 800;
		gb_r = 0;
		
		gbRectF = new RectF();
	}

	public void logic() {

		if (!isDie) {	
		dealAction();
		dealR();
		update();
		this.rect();
		}
	}
	
	/**
	 * Damage needs 71 frames of overlap in a row, and any frame without overlap resets the count;
	 * while Hero.mWudi is set, the count still resets but no hp is lost.
	 */
	private void rect(){
		if(Utils.isRect(gbRectF, Hero.rectfHero)){
			gbAtkRTime++;
			if(gbAtkRTime>70){
				if(!Hero.mWudi) Hero.hp--;
				gbAtkRTime=0;
				System.out.println("--");
			}
		}else{
			gbAtkRTime=0;
		}
	}
	
	/**
	 * Moves the cursor one pixel per axis per frame until it lies within a 10-pixel band up-left
	 * of the hero's position. Outside patrol its box is a zero-size rectangle at -100, so it never
	 * overlaps.
	 */
	private void update(){
		//追逐
		if(gb_x<Hero.hero_x-30){
			gb_x++;
		}else if(gb_x>Hero.hero_x-20){
			gb_x--;
		}
		if(gb_y<Hero.hero_y-20){
			gb_y++;
		}else if(gb_y>Hero.hero_y-10){
			gb_y--;
		}
		
		if(Action==Rad){
			gbRectF.set(gb_x+38, gb_y+38, gb_x+63, gb_y+69);
		}else{
			gbRectF.set(-100, -100, -100, -100);
		}
	}
	
	/**
	 * Each angle steps up until it reaches 360, then drops to 0. fj_r keeps its last value
	 * whenever dis is neither left nor right.
	 */
	private void dealR() {
		// 叶片旋转
		if(wg_R<360){
			wg_R+=30;
		}else{
			wg_R=0;
		}
		//光标旋转
		if(gb_r<360){
			gb_r+=5;
		}else{
			gb_r=0;
		}
		//飞机前后摇摆
		switch(dis){
		case left:
			fj_r = -10;
			break;
		case right:
			fj_r = 10;
			break;
		}
	}

	/**
	 * The climb at 4 px per frame from 900 ends below 400 after 125 frames, at 396. The patrol
	 * bounces between 50 and 340 and ends after 501 frames. The descent ends at 900 with a sound
	 * and isDie.
	 */
	private void dealAction() {
		switch(Action){
		case Fly://起飞动作
			Hc_Y-=4;
			if(Hc_Y<400){
				Action = Rad;
				dis = left;
			}
			break;
		case Rad://雷达扫描
			if(dis == left){
				Hc_X-=2;
				if(Hc_X<50){
					dis = right;
				}
			}else if(dis == right){
				Hc_X+=2;
				if(Hc_X>340){
					dis = left;
				}
			}
			MyTime++;
			if(MyTime>500){
				Action = Ret;
			}
			break;
		case Ret://返回
			if(Hc_Y<900){
				Hc_Y+=4;
			}else{
            	GameView.sond.playPool(13);
				isDie = true;
				Action = Fly;//为下次起飞做准备
			}
			break;
		}
	}

	public void myDraw(Canvas c) {
		if (!isDie) {
			hcSp.drawTexture(c, Hc_X, Hc_Y, fj_r, null);
			wingSp.drawTexture(c, Hc_X-79, Hc_Y-20, wg_R,null);
			if(Action==Rad){
			gbSp.drawTexture(c, gb_x, gb_y, gb_r, null);
			}
		}
	}

	public void removeBitmap() {
		hcSp.dispose();
		wingSp.dispose();
		gbSp.dispose();
	}
}
