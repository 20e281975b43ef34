/*
 * Starts map 1 with two taps on its level icon and waits through loading into the tutorial (HELP).
 * Seven taps must keep it in HELP, and the eighth switches to PLAY with the race music.
 */
package zk.car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import com.zk.car.wipay.R;

import zk.car.constant.wipay.StateHelp;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MenuView;
import zk.car.view.wipay.SceneView;

public class TutorialTest extends GameCase {
	@Test
	public void aStartedMapLoadsThenEachTapTurnsATutorialPageIntoPlay() throws Exception {
		launch();
		levels();
		host.tap(130, 110);
		host.tap(130, 110);
		assertEquals(MenuView.MENU_ADD_M_PLAY, MenuView.MENU);
		showsEventually("loading bar", 40, 730, 0x76ff03);
		until("tutorial", () -> SceneView.MsState == StateHelp.HELP);
		showsEventually("tutorial page", 20, 300, 0x102027);
		host.frames(60);
		// Pages 1 to 7 each take one tap and stay in HELP. The tap after the loop is the eighth.
		for (int page = 1; page < 8; page++) {
			host.tap(240, 400);
			host.frames(2);
			assertEquals("page " + page, StateHelp.HELP, SceneView.MsState);
		}
		host.tap(240, 400);
		until("play", () -> SceneView.MsState == StateHelp.PLAY);
		until("race music", () -> shadowOf(GameView.sond.music).getSourceResId() == R.raw.playmusic);
	}
}
