/*
 * Checks the main menu's own pages: the sound toggle, and the help and about pages, which close on
 * a tap. It also checks level select on a fresh save, where only map 1 can be chosen.
 */
package zk.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import zk.car.data.wipay.Achievement;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MenuView;

public class MenuTest extends GameCase {
	@Test
	public void soundButtonPausesAndRestartsTheMusic() throws Exception {
		launch();
		MediaPlayer first = GameView.sond.music;
		host.tap(35, 35);
		assertFalse(MenuView.isSond);
		assertFalse(first.isPlaying());
		showsEventually("sound off icon", 45, 28, 0xc62828);
		host.tap(35, 35);
		assertTrue(MenuView.isSond);
		// Turning sound back on builds a new MediaPlayer rather than resuming the paused one.
		assertNotSame(first, GameView.sond.music);
		// END is the state of a released MediaPlayer, so the first player is not left open.
		assertEquals("old player released", ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(GameView.sond.music.isPlaying());
		showsEventually("sound on icon", 45, 28, 0x43a047);
	}

	@Test
	public void helpAndAboutOpenAndClose() throws Exception {
		launch();
		host.tap(50, 745);
		assertEquals(MenuView.MENU_HELP, MenuView.MENU);
		showsEventually("help page close button", 470, 70, 0xd32f2f);
		host.tap(400, 120);
		assertEquals(MenuView.MENU_ON, MenuView.MENU);
		host.tap(175, 745);
		assertEquals(MenuView.MENU_ABOT, MenuView.MENU);
		showsEventually("about text", 240, 300, 0x5d4037);
		host.tap(400, 120);
		assertEquals(MenuView.MENU_ON, MenuView.MENU);
	}

	@Test
	public void levelSelectHighlightsOpenMapsAndIgnoresLockedOnes() throws Exception {
		launch();
		levels();
		// A fresh save starts at progress 1, so map 1 is the only open map.
		assertEquals(1, Achievement.Schedule);
		showsEventually("map 2 locked", 365, 158, 0x212121);
		host.tap(365, 110);
		// A tap on a locked map leaves nothing chosen, while map 1 becomes choice 1.
		assertEquals(0, MenuView.chooseNub);
		host.tap(130, 110);
		assertEquals(1, MenuView.chooseNub);
		showsEventually("map 1 highlighted", 130, 150, 0xfdd835);
		host.tap(100, 765);
		assertEquals(MenuView.MENU_ON, MenuView.MENU);
	}
}
