/*
 * Plays level 1 on the game thread and checks a race in motion. The clock starts at 60 with
 * traffic out, the road speeds up to 3 and the needle moves, and the road image scrolls while
 * distance and clock change. The start sound gives way to a new engine player, and the HUD is
 * drawn.
 */
package zk.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.zk.car.wipay.R;

import zk.car.imp.wipay.Screen;
import zk.car.npc.wipay.NpcMasege;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MapView;

public class RaceTest extends GameCase {
	@Test
	public void theRoadSpeedsUpAndTheHudCountsWhileTrafficRuns() throws Exception {
		launch();
		levels();
		race(130, 110);
		assertEquals(60, GameView.timeFinl);
		assertTrue("traffic", NpcMasege.npcs.size() > 0);
		until("speeding up", () -> Screen.map.RoadSpeed >= 3);
		assertTrue("speedometer", Screen.map.pointR > -70);
		// Snapshot of the road now; a later column that differs shows it has scrolled.
		String road = column(212);
		until("road scrolls", () -> !column(212).equals(road));
		until("distance", () -> MapView.Maplength > 0);
		until("clock", () -> GameView.timeFinl < 60);
		until("start sound", () -> GameView.sond.engine != null);
		MediaPlayer start = GameView.sond.engine;
		assertEquals(R.raw.startcar, shadowOf(start).getSourceResId());
		// Once the engine field holds a new player, the start player must already be released.
		until("engine loop", () -> GameView.sond.engine != start);
		assertEquals("start sound released", ShadowMediaPlayer.State.END, shadowOf(start).getState());
		assertTrue("hp bar", shows(100, 12, 0xe53935));
		assertTrue("pause button", shows(425, 5, 0xff7043));
		assertTrue("bottom panel", shows(5, 790, 0x263238));
	}

	/**
	 * Fingerprints the road by 120 pixel colours at x, from y 100 to 695 in steps of 5.
	 */
	private String column(int x) {
		android.graphics.Bitmap frame = host.frame();
		StringBuilder s = new StringBuilder();
		for (int y = 100; y < 700; y += 5)
			s.append(frame.getPixel(x, y)).append(',');
		return s.toString();
	}
}
