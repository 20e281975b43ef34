/*
 * Runs the game as a full-screen activity whose only view is a GameView. Game code posts message
 * codes to a static main-looper Handler, and deal turns each code into either a race ending or a
 * purchase result. Code 4 ends the race from a short-lived thread. Every other code must first
 * pass BillingService.pay, and only then is a flag, coin total or item saved.
 */
package zk.car.activity.wipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import billing.BillingService;
import zk.car.data.wipay.AchieveData;
import zk.car.data.wipay.Achievement;
import zk.car.imp.wipay.Hero;
import zk.car.prop.wipay.CunChu;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MapView;
import zk.car.view.wipay.MenuView;
import zk.car.view.wipay.SceneView;

public class MainActivity extends Activity {
	/**
	 * Static and replaced on each onCreate, so game code on any thread can post to it once the
	 * activity exists; it is null before that.
	 */
	public static Handler mHandler;
	private static final int COIN_PACK = 10000;// 一次购买的金币数
	private GameView gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Bound to the main looper so deal, and the Toast it may show, run on the UI thread
		// whatever thread sent the message.
		mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				deal(msg.what);
			}
		};
		gameView = new GameView(this, getWindowManager().getDefaultDisplay());
		setContentView(gameView);
	}

	/**
	 * 1 试玩购买, 2 第三关, 3 金币, 4 血量为0, 5 6 7 第五辆车、第四个轮胎、第四个发动机
	 */
	private void deal(int what) {
		if (what == 4) {// 游戏结束: 等发消息的这一帧画完(它还会关掉 ismove)再结束比赛
			new Thread() {
				@Override
				public void run() {
					try {
						sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// The flags are set only after the pause, with ismove last, so the loop
					// resumes with the race already over.
					MapView.GameOver = true;
					Hero.isDie = true;
					MapView.isPauseView = false;
					GameView.ismove = true;
				}
			}.start();
			return;
		}
		// A declined payment only toasts; nothing is saved and MenuView.billing keeps its value,
		// so the dialog stays open.
		if (!BillingService.pay(what)) {
			Toast.makeText(this, "未付费，购买没有成功", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (what) {
		case 1:// 注册后回到暂停界面
			CunChu.setPreference(this, "is_registered", 1);
			MenuView.billing = 0;
			GameView.ismove = true;
			break;
		case 2:
			CunChu.setPreference(this, "pay_smalllevel3", 1);
			MenuView.billing = 0;
			break;
		case 3:
			// For example, 100 coins become 10100, and AchieveData stores the total so a relaunch
			// reads it back.
			Achievement.Money += COIN_PACK;
			AchieveData.setMoney(Achievement.Money);
			break;
		case 5:
			SceneView.menu.ms.saveLamb();
			Achievement.SetData();
			break;
		case 6:
			SceneView.menu.ms.saveLT4();
			Achievement.SetData();
			break;
		case 7:
			SceneView.menu.ms.saveFH4();
			Achievement.SetData();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here; LaunchTest expects this path to end the process with
		// status 0.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			gameView.exitGame();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
