package zk.car;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import billing.BillingService;
import zk.car.activity.wipay.MainActivity;
import zk.car.constant.wipay.StateHelp;
import zk.car.data.wipay.AchieveData;
import zk.car.imp.wipay.Hero;
import zk.car.imp.wipay.Screen;
import zk.car.prop.wipay.CunChu;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MenuView;
import zk.car.view.wipay.SceneView;

/** Shared steps of the tests: a launch, taps as a player makes them, the saved data. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
	/**
	 * Null until launch(); end() stops it only for tests that launched.
	 */
	protected Host host;

	protected void launch() throws Exception {
		host = new Host();
		// Two frames, so the first menu is on the screen before any pixel check.
		host.frames(2);
	}

	@After
	public void end() throws Exception {
		// The paid flag is static and outlives a test, so it is dropped after each one.
		BillingService.setPaid(false);
		if (host != null)
			host.stop();
	}

	/** The game's save (AchieveData), written before a launch. */
	protected static SharedPreferences save() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(AchieveData.GAME_NAME, Context.MODE_PRIVATE);
	}

	/** CunChu's flags. */
	protected static SharedPreferences flags() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(CunChu.SHAPENAME, Context.MODE_PRIVATE);
	}

	protected void until(String what, java.util.function.BooleanSupplier condition) throws Exception {
		// On a timeout the last frame is saved under target/failed, named after the test class, to
		// show what the screen held.
		if (!host.until(condition, 60000)) {
			host.save(new java.io.File("target/failed/" + getClass().getSimpleName() + ".png"));
			assertTrue(what, false);
		}
	}

	/** Buys the full game as a player would through the trial's message 1, with the stand-in set paid. */
	protected void register() {
		BillingService.setPaid(true);
		// idle() runs the message on the main looper before the flag drops again, so later
		// purchases in the same test still fail.
		MainActivity.mHandler.sendEmptyMessage(1);
		host.idle();
		BillingService.setPaid(false);
	}

	/** Main menu to level select. */
	protected void levels() throws Exception {
		host.tap(350, 690);
		menu(MenuView.MENU_START);
	}

	/** Waits for a menu page, then for the loading thread that opened it to end, as a player's next tap would. */
	protected void menu(byte page) throws Exception {
		until("menu page " + page, () -> MenuView.MENU == page);
		host.waitMs(100);
	}

	/** Level select: picks the map at (x, y), starts it, pages through the tutorial and skips the intro. */
	protected void race(int x, int y) throws Exception {
		host.tap(x, y);
		// The first tap chooses the map, the second starts it.
		host.tap(x, y);
		until("loaded", () -> SceneView.MsState == StateHelp.HELP || SceneView.MsState == StateHelp.PLAY);
		while (SceneView.MsState == StateHelp.HELP) {
			host.waitMs(100);
			host.tap(240, 400);
		}
		until("intro", () -> Screen.GirlTime > -90);
		// Touch-downs repeat until GirlTime reaches 200, the same value RulesTest sets for a race
		// under way; a single up then ends the touch.
		while (Screen.GirlTime < 200) {
			host.touch(android.view.MotionEvent.ACTION_DOWN, 240, 400);
			host.waitMs(50);
		}
		host.touch(android.view.MotionEvent.ACTION_UP, 240, 400);
		invincible();
	}

	/** Taps pause and waits for the frame that shows the pause page and stops the loop, as a player does before tapping on it. */
	protected void pause() throws Exception {
		host.tap(447, 27);
		until("paused", () -> !GameView.ismove);
	}

	/** Keeps random traffic from ending a race that a test is not about; hp 0 still ends it. */
	protected static void invincible() {
		Hero.mWudi = true;
		// Invincibility with its timer set far back; RulesTest shows that a road block takes hp to
		// 0 only while mWudi is false.
		Hero.time_wudi = -1000000;
	}

	/** In the shop: opens tab 1 to 4 (cars, tyres, colours, engines) and browses right; the frames after it show that item. */
	protected void browse(int tab, int rights) throws Exception {
		// Tab is 1-based; 0 or 5 throws ArrayIndexOutOfBoundsException.
		host.tap(new int[] { 55, 176, 302, 425 }[tab - 1], 106);
		host.frames(2);
		for (int i = 0; i < rights; i++) {
			host.tap(360, 320);
			// 26 frames after each step, so the item has settled before the next tap or pixel
			// check.
			host.frames(26);
		}
	}

	/** True when the colour of the screen at (x, y) is near rgb. */
	protected boolean shows(int x, int y, int rgb) {
		int p = host.pixel(x, y);
		// Compares blue, green and red, ignoring alpha. Each may differ by 12, so 0x4a0d0d matches
		// 0x540d0d (10 off) but not 0x5a0d0d (16 off).
		for (int shift = 0; shift < 24; shift += 8)
			if (Math.abs((p >> shift & 0xff) - (rgb >> shift & 0xff)) > 12)
				return false;
		return true;
	}

	protected void showsEventually(String what, int x, int y, int rgb) throws Exception {
		until(what + String.format(" (0x%06x at %d,%d)", rgb, x, y), () -> shows(x, y, rgb));
	}
}
