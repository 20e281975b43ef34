/*
 * Hosts the game on a SurfaceView. A background loop draws a frame roughly every 10 ms and counts
 * seconds in static fields. The constructor stores the static context, builds the achievement,
 * scene and sound objects, and starts backmusic. surfaceCreated starts the loop and
 * surfaceDestroyed ends it. Each frame goes through draw, which locks the surface, scales the
 * 480x800 layout to the screen and hands the canvas to the scene. Touches are reduced to down, up
 * or move plus the acting pointer's position and passed to the scene.
 */
package zk.car.view.wipay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import zk.car.data.wipay.Achievement;
import zk.car.imp.wipay.Screen;
import zk.car.utlis.wipay.UISond;

public class GameView extends SurfaceView implements Runnable,SurfaceHolder.Callback {

	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	/**
	 * Starts at 60 and the loop takes one away for each second counted. Nothing here stops it at
	 * zero.
	 */
	public static int timeFinl;
	public static UISond sond;
	public static int is_registered;
	public static boolean isRunning;
	public static byte gameState;
	private Thread thread;
	public static boolean isDialog = false;
	private Bitmap buf;
	public static Canvas canvas;
	private Canvas buf_g;
	public static Activity context;

	public static SurfaceHolder holder;//控制游戏画面绘制
	
	private int threadTime;//游戏自动时间

	public static volatile boolean ismove = true;//游戏画面可以绘制了(volatile: 暂停时的空循环要能看到别的线程恢复它)
	
	/**
	 * Set to 0 only when the first loop thread starts.
	 */
	public static int closetime;
	
	private SceneView sceneView;//场景

	private static final int BUTTONTIME = 1;//按钮延时

	/**
	 * The first frame sleeps 30 ms before drawing and then sets ismove.
	 */
	private static boolean isFist = true;//是否首次进入游戏

	/**
	 * Anti-aliasing and bitmap filtering are applied to every frame drawn through draw.
	 */
	public static  PaintFlagsDrawFilter pfd=new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);  
	public static Achievement am;
	public static boolean isCome = true;
	
	
	/**
	 * Order matters: context is stored before UISond is created, because its loads read
	 * GameView.context.
	 */
	public GameView(Activity context,Display d) {
		super(context);
		setKeepScreenOn(true);//屏幕常亮
		GameView.context = context;
		init(d);
		am = new Achievement();
		sceneView = new SceneView();
		sond = new UISond();
		sond.playPool(1);

		
	}

	public void init(Display d) {
		holder = this.getHolder();
		holder.addCallback(this);
		SCREEN_WIDTH = d.getWidth();
		SCREEN_HEIGHT = d.getHeight();
		
		timeFinl = 60;
		// Milliseconds left in the current second; run subtracts each frame's time from it.
		threadTime = 1000;
	}

	public  void startThread() {
		isRunning = true;
		// The first thread also clears closetime. surfaceDestroyed ends the loop, and a new surface
		// then starts a new thread that leaves closetime as it was.
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
			closetime = 0;

		} else if (!thread.isAlive()) {
			thread = new Thread(this);
			thread.start();
		}
	}
	
	//绘制逻辑
	protected void paint(Canvas canvas) {
		if(isFist){
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
			drawLogo(canvas);

		if(isFist){
			isFist=false;
			ismove=true;
		}
	}

	public void run() {

		while(isRunning){
			if (ismove) {
				long time = System.currentTimeMillis();
				draw(canvas);
				long t = System.currentTimeMillis() - time;//取得逻辑计算的时间
				// While the race is over, timed out, or Screen.GirlTime is below 200, this refills
				// to a full second each frame. It then can't reach zero, so the clock stands
				// still.
				if (MapView.GameOver||MapView.TimeOut || Screen.GirlTime<200
						)
					threadTime = 1000;//重置计时

			
				// Each frame lasts 10 ms, or its draw time when the draw takes longer. For example, a
				// 5 ms draw subtracts 10.
				threadTime-=Math.max(t, 10);//游戏流动
				// Example: at 10 ms a frame, 100 frames take it from 1000 to 0, so timeFinl falls
				// and MapView.myTime rises about once a second. Any overshoot below zero is
				// dropped by the reset.
				if (threadTime <= 0) {
					timeFinl--;
					threadTime = 1000;
					MapView.myTime++;
				}			
				// Sleep fills a fast frame up to 10 ms. A frame of 10 ms or more does not sleep.
				if (10 - t > 0)    //相当于差10毫秒
					try {
						Thread.sleep(10 - t);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
			}
		}
	}
	
	// synchronized with lister: a touch (such as Restart, which resets the race) runs between
	// frames, never in the middle of one
	public synchronized void draw(Canvas canvas){
		
		// lockCanvas gives null while no surface is ready, and that frame is then skipped.
		Canvas canvas1 = holder.lockCanvas();
		
		if(canvas1!=null){
			canvas1.save();
			// Layout is in 480x800 units. For example, a 1080x1920 screen scales by 2.25 and 2.4.
			canvas1.scale(SCREEN_WIDTH / 480f, SCREEN_HEIGHT / 800f);
			canvas1.setDrawFilter(pfd);
			canvas1.drawColor(Color.BLACK);
			this.paint(canvas1);//绘制
			canvas1.restore();
			holder.unlockCanvasAndPost(canvas1);
		}
	}

	private void canvasScale(final Canvas canvas){
		new Thread(){
			public void run() {
				super.run();
				canvas.save();
				canvas.scale(SCREEN_WIDTH / 480f, SCREEN_HEIGHT / 800f);
				canvas.restore();
			}
		}.start();
		
	}
	//线程延时
	public void sleep(long time){
		try {
			Thread.sleep(time);
		} catch (InterruptedException e) {
			Toast.makeText(context, "线程出现问题了", Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Returning true consumes the event, so the view keeps getting the rest of the gesture.
	 */
	public boolean onTouchEvent(MotionEvent e) {
		lister(e);
		return true;
	}

	/**
	 * 点击事件
	 * @param e
	 */
	public synchronized void lister(MotionEvent e){
		byte type = 0;
		// The action is not masked, so the POINTER_2 and POINTER_3 constants match pointer indexes
		// 1 and 2. Pointers after those, and actions such as ACTION_CANCEL, leave type at 0, the
		// value of ACTION_DOWN.
		int action = e.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				type=MotionEvent.ACTION_DOWN;
			break;
			case MotionEvent.ACTION_UP:
				type=MotionEvent.ACTION_UP;
			break;
			case MotionEvent.ACTION_MOVE:
				type=MotionEvent.ACTION_MOVE;
			break;
			case MotionEvent.ACTION_POINTER_DOWN:
				type=MotionEvent.ACTION_DOWN;
			break;
			case MotionEvent.ACTION_POINTER_UP:
				type=MotionEvent.ACTION_UP;
			break;
			case MotionEvent.ACTION_POINTER_2_DOWN:
				type=MotionEvent.ACTION_DOWN;
			break;
			case MotionEvent.ACTION_POINTER_2_UP:
				type=MotionEvent.ACTION_UP;
			break;
			case MotionEvent.ACTION_POINTER_3_DOWN:
				type=MotionEvent.ACTION_DOWN;
				break;
			case MotionEvent.ACTION_POINTER_3_UP:
				type=MotionEvent.ACTION_UP;
				break;
		}
		// This is the index of the pointer that changed. For a move it is 0, so moves report the
		// first finger.
		int point = e.getActionIndex();
		int x  = (int) e.getX(point);
		int y  = (int) e.getY(point);
		sceneView.touch(x,y,point,type);
	}

	public void keyClick(){
		sceneView.keyClick(0);
	}


	void drawLogo(Canvas canvas) {
		if (sceneView != null)
			sceneView.draw(canvas);
	}

	void dealLogo() {

	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	public void surfaceCreated(SurfaceHolder holder) {
		startThread();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// 结束游戏线程, so the clock does not run and the activity is let go while there is no
		// surface; surfaceCreated starts it again
		isRunning = false;
		try {
			// join returns once run sees isRunning false, which it checks once per frame.
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public void exitGame(){
		sceneView = null;
		System.gc();
		// Ends the whole process.
		System.exit(0);
	}

	
}
