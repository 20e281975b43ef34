/*
 * Runs one level-1 race through all three buttons of the pause page, with a surface loss between
 * them. Continue resumes the loop. Destroying the surface stops frames and the clock until it is
 * created again. Restart resets distance below 2 and the clock to 60, and back returns to level
 * select with map 1 still chosen.
 */
package zk.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import zk.car.constant.wipay.StateHelp;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MapView;
import zk.car.view.wipay.MenuView;
import zk.car.view.wipay.SceneView;

public class PauseTest extends GameCase {
	@Test
	public void pauseContinuesRestartsAndGoesBackToLevelSelect() throws Exception {
		launch();
		levels();
		race(130, 110);
		pausePage();
		// While paused, no frame is posted, so the count must not move in 300 ms.
		int frames = host.frames();
		host.waitMs(300);
		assertEquals("paused", frames, host.frames());
		host.tap(254, 221);
		assertFalse(MapView.isPauseView);
		assertTrue(GameView.ismove);
		host.frames(5);

		host.view.surfaceDestroyed(host);
		frames = host.frames();
		int time = GameView.timeFinl;
		host.waitMs(1500);
		assertEquals("no loop without a surface", frames, host.frames());
		assertEquals("the clock holds", time, GameView.timeFinl);
		host.view.surfaceCreated(host);
		host.frames(5);

		// Some progress comes first so the restart has something to reset.
		until("some distance and time", () -> MapView.Maplength > 2 && GameView.timeFinl < 60);
		pausePage();
		host.tap(254, 422);
		// Set again right after the restart so traffic cannot end the new race before the checks
		// and frames that follow.
		invincible();
		assertFalse(MapView.isPauseView);
		assertTrue("distance reset", MapView.Maplength < 2);
		assertEquals(60, GameView.timeFinl);
		assertEquals(StateHelp.PLAY, SceneView.MsState);
		host.frames(5);

		pausePage();
		host.tap(254, 317);
		assertEquals(StateHelp.MENU, SceneView.MsState);
		menu(MenuView.MENU_START);
		showsEventually("level select, map 1 still chosen", 130, 150, 0xfdd835);
	}

	private void pausePage() throws Exception {
		pause();
		assertTrue(MapView.isPauseView);
		showsEventually("continue", 130, 185, 0x43a047);
		assertTrue("back", shows(130, 280, 0x1e88e5));
		assertTrue("restart", shows(130, 380, 0xfb8c00));
	}
}
