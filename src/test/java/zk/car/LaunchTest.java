/*
 * Launches the game from scratch twice. The first launch checks that the first frames show the
 * main menu in full screen with the background music playing. The second checks that the back key
 * ends the process with status 0, caught by a temporary SecurityManager whose checkExit throws.
 */
package zk.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.WindowManager;

import java.security.Permission;

import org.junit.Test;

import com.zk.car.wipay.R;

import zk.car.constant.wipay.StateHelp;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MenuView;
import zk.car.view.wipay.SceneView;

public class LaunchTest extends GameCase {
	@Test
	public void launchDrawsTheMainMenuAndStartsTheMusic() throws Exception {
		launch();
		assertTrue("full screen", (host.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(StateHelp.MENU, SceneView.MsState);
		assertEquals(MenuView.MENU_ON, MenuView.MENU);
		assertTrue("menu background", shows(240, 150, 0x1b2a49));
		assertTrue("start button", shows(350, 690, 0xff9800));
		assertTrue("sound on", shows(45, 28, 0x43a047));
		assertEquals(R.raw.backmusic, shadowOf(GameView.sond.music).getSourceResId());
		assertTrue(GameView.sond.music.isPlaying());
	}

	@Test
	public void backKeyLeavesThroughExitGame() throws Exception {
		launch();
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			// Allowing every other permission lets the test run on and restore the old manager in
			// finally.
			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			host.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			// Reached only if the key event returns without any exit call.
			fail("the game did not exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
	}
}
