/*
 * Runs each frame's update and draw, and each touch, through the menu, the game screen, a lock
 * image or a timed help sequence, chosen by the shared static state byte MsState. Touch
 * coordinates are scaled to a 480 by 800 layout before they are passed on. The help sequence moves
 * a per-frame counter through eight 200-tick pages, which taps can skip, and at 1600 it switches
 * to play. loadScreen must have created screen before the state becomes PLAY, because draw and
 * touch call it without a null check.
 */
package zk.car.view.wipay;

import android.graphics.Canvas;
import android.view.MotionEvent;

import zk.car.constant.wipay.StateHelp;
import zk.car.imp.wipay.Screen;
import zk.car.utlis.wipay.TextTureSp;
import zk.car.utlis.wipay.Utils;

/**
 * Routes each frame and each touch to the part of the game selected by MsState: MENU, PLAY, LOCK
 * or HELP; touch also knows LOGO.
 */
public class SceneView implements StateHelp {
	/**
	 * Static and shared, so calling setMenu, setHelp or setPlay from anywhere changes what draw
	 * and touch do on the next frame or event.
	 */
	public static byte MsState;
	public static MenuView menu;
	public static final int NEXTFRAMETIME = 41;
	private static int sp = 1;
	public static boolean isAgian = false;
	public static Screen screen;
	private static final byte SLEEP = 60;
	private TextTureSp tureSpLock;
	/**
	 * The help pages are shown in reverse index order: index 7 for ticks 0 to 199, down to index 0
	 * for ticks 1400 to 1599.
	 */
	private TextTureSp[] textspSp = new TextTureSp[8];
	private TextTureSp acSp;
	private TextTureSp acSpl;
	private TextTureSp brcsSp;
	private int helpPrintTime;

	public SceneView() {
		// menu is static, so constructing another SceneView replaces the MenuView that every
		// instance shares.
		menu = new MenuView();
		MsState = MENU;
		helpPrintTime = 0;
		initGameData();
		initImage();
	}

	private void initImage() {
		tureSpLock = new TextTureSp(Utils.getAssetImage("imgs/menu/lock.jpg"));
		textspSp[0] = new TextTureSp(Utils.getAssetImage("imgs/help/bangzhu1.png"));

		textspSp[1] = new TextTureSp(Utils.getAssetImage("imgs/help/bangzhu2.png"));

		textspSp[2] = new TextTureSp(Utils.getAssetImage("imgs/help/bangzhu3.png"));

		textspSp[3] = new TextTureSp(Utils.getAssetImage("imgs/help/bangzhu4.png"));
		textspSp[4] = new TextTureSp(Utils.getAssetImage("imgs/help/bangzhu5.png"));

		textspSp[5] = new TextTureSp(Utils.getAssetImage("imgs/help/bangzhu6.png"));

		textspSp[6] = new TextTureSp(Utils.getAssetImage("imgs/help/bangzhu7.png"));
		textspSp[7] = new TextTureSp(Utils.getAssetImage("imgs/help/bangzhu8.png"));
		acSp = new TextTureSp(Utils.getAssetImage("imgs/help/jiantou.png"));

		acSpl = new TextTureSp(Utils.getAssetImage("imgs/help/jiantoul.png"));

		brcsSp = new TextTureSp(Utils.getAssetImage("imgs/help/device.jpg"));
	}

	private void initGameData() {

	}

	public static void saveGameData() {

	}

	public void draw(Canvas c) {
		switch (MsState) {
		case MENU:
			menu.dealMenu();
			menu.drawMenu(c);
			break;

		case PLAY:
			screen.deal();
			screen.draw(c);
			break;

		case LOCK:
			drawLock(c);
			break;

		case HELP:
			dealHelp();
			drawHelp(c);
			break;
		}
	}

	private void dealHelp() {
		// Advances one tick per drawn frame while the state is HELP; HelpDown also moves this
		// counter forward.
		helpPrintTime++;
	}

	private void drawHelp(Canvas c) {
		// The device background is drawn under every page but stops at 1600, on the frame that
		// hands over to play.
		if (helpPrintTime < 1600) {
			brcsSp.drawTexture(c, 0, 0, null);
		}
		if (helpPrintTime < 200) {
			textspSp[7].drawTexture(c, 160, 60, null);
			// The arrow is skipped on ticks that are multiples of 40, so it blinks off for one
			// frame in every 40.
			if (helpPrintTime % 40 != 0) {
				acSpl.drawTexture(c, 170, -40, null);
			}
		} else if (helpPrintTime < 400) {
			textspSp[6].drawTexture(c, 153, 621, null);
			if (helpPrintTime % 40 != 0) {
				acSpl.drawTexture(c, 233, 490, null);
			}
		} else if (helpPrintTime < 600) {
			textspSp[5].drawTexture(c, 5, 582, null);
			if (helpPrintTime % 40 != 0) {
				acSp.drawTexture(c, 55, 446, null);
			}
		} else if (helpPrintTime < 800) {
			textspSp[4].drawTexture(c, 33, 82, null);
			if (helpPrintTime % 40 != 0) {
				acSpl.drawTexture(c, 65, -20, null);
			}
		} else if (helpPrintTime < 1000) {
			textspSp[3].drawTexture(c, 33, 82, null);
			if (helpPrintTime % 40 != 0) {
				acSp.drawTexture(c, 65, -40, null);
			}
		} else if (helpPrintTime < 1200) {
			textspSp[2].drawTexture(c, 67, 450, null);
			if (helpPrintTime % 40 != 0) {
				acSpl.drawTexture(c, 23, 352, null);
			}
		} else if (helpPrintTime < 1400) {
			textspSp[1].drawTexture(c, 107, 266, null);
			if (helpPrintTime % 40 != 0) {
				acSp.drawTexture(c, 100, 157, null);
			}
		} else if (helpPrintTime < 1600) {
			textspSp[0].drawTexture(c, 69, 677, null);
			// On the last page the arrow image changes halfway through, at tick 1500, while its
			// position stays the same.
			if (helpPrintTime < 1500) {
				acSpl.drawTexture(c, 113, 703, null);
			} else {
				acSp.drawTexture(c, 113, 703, null);
			}

		} else {
			// Reached at 1600, so play starts even if no page was tapped; the counter is cleared
			// for the next game's help.
			setPlay();
			// Cleared after setPlay so that a later HELP state starts again from the first page.
			helpPrintTime = 0;
		}
	}

	private void drawLock(Canvas c) {
		tureSpLock.drawTexture(c, 0, 0, null);
	}

	public static void setSp(int sp) {
		SceneView.sp = sp;
	}

	public static int getSleep() {
		return SLEEP;
	}

	public static int getSp() {
		return sp;
	}

	/**
	 * The float is divided before the cast and truncated afterwards; for example, with a 720-wide
	 * screen, x = 360 gives 480 * 360 / 720 = 240.
	 */
	private int getW480(float x) {
		return (int) (480 * x / GameView.SCREEN_WIDTH);
	}

	private int getH800(float y) {
		return (int) (800 * y / GameView.SCREEN_HEIGHT);
	}

	public void touch(int x1, int y1, int point, byte event) {
		int x = getW480(x1);
		int y = getH800(y1);
		switch (MsState) {
		case LOGO:
			logoDown(x, y, point, event);
			break;

		case MENU:
			MenuDown(x, y, point, event);
			break;

		case PLAY:
			PlayDown(x, y, point, event);
			break;

		case LOCK:
			lockDown(x, y, point, event);
			break;

		case HELP:
			HelpDown(x, y, point, event);
			break;
		}
	}

	private void HelpDown(int x, int y, int point, byte event) {
		switch (event) {
		case MotionEvent.ACTION_UP:
			// Releases in the first 50 ticks are ignored. After that, a release jumps the counter
			// to the start of the next 200-tick page, so 730 becomes 800, and 1500 becomes 1600,
			// which makes drawHelp start play on the next frame.
			if (helpPrintTime > 50) {
				if (helpPrintTime < 200) {
					helpPrintTime = 200;
				} else if (helpPrintTime < 400) {
					helpPrintTime = 400;
				} else if (helpPrintTime < 600) {
					helpPrintTime = 600;
				} else if (helpPrintTime < 800) {
					helpPrintTime = 800;
				} else if (helpPrintTime < 1000) {
					helpPrintTime = 1000;
				} else if (helpPrintTime < 1200) {
					helpPrintTime = 1200;
				} else if (helpPrintTime < 1400) {
					helpPrintTime = 1400;
				} else if (helpPrintTime < 1600) {
					helpPrintTime = 1600;
				}
			}
			break;
		}
	}

	private void lockDown(int x, int y, int point, byte event) {
		switch (event) {
		case MotionEvent.ACTION_UP:
			// Any release on the lock screen returns to the menu.
			MsState = MENU;
			// Plays sound pool entry 1 as the state returns to the menu.
			GameView.sond.playPool(1);
			break;
		}
	}

	private void logoDown(int x, int y, int point, byte event) {

	}

	private void MenuDown(int x, int y, int point, byte event) {
		menu.touch(x, y, point, event);
	}

	private void PlayDown(int x, int y, int point, byte event) {
		screen.touch(x, y, point, event);
	}

	public void keyClick(int keyCode) {
		switch (MsState) {
		case LOGO:
			break;

		case MENU:
			break;

		case PLAY:
			break;

		case LOCK:
			break;

		case HELP:
			break;
		}
	}

	public static void setMenu() {
		MsState = MENU;
	}

	public static void setHelp() {
		MsState = HELP;
	}

	/**
	 * Only changes state and plays sound pool entry 2; it does not create screen, so loadScreen
	 * has to run first.
	 */
	public static void setPlay() {
		MsState = PLAY;
		GameView.sond.playPool(2);
	}

	public static void loadScreen() {
		// A second game reuses the existing Screen and resets it with ValueInit instead of
		// allocating a new one.
		if (screen == null) {
			screen = new Screen();
		} else {
			screen.ValueInit();
		}
	}
}
