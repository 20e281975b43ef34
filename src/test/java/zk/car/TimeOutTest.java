/*
 * Lets two races run out of time, first restarting from the result screen and then returning to
 * the menu. It checks that the coins picked up in each race add to the saved total. It also checks
 * that the saved best distance for map 0 is the larger of the two runs.
 */
package zk.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import zk.car.constant.wipay.StateHelp;
import zk.car.data.wipay.AchieveData;
import zk.car.data.wipay.Achievement;
import zk.car.imp.wipay.Screen;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MapView;
import zk.car.view.wipay.MenuView;
import zk.car.view.wipay.SceneView;

public class TimeOutTest extends GameCase {
	@Test
	public void timeOutShowsResultsThenRestartsOrReturnsSavingBestAndCoins() throws Exception {
		launch();
		register();
		levels();
		race(130, 110);
		// First run: distance at least 3 with 40 coins. Restarting resets the clock to 60 and
		// stays in PLAY.
		int first = timeOut(3, 40);
		host.tap(132, 624);
		invincible();
		assertFalse(MapView.TimeOut);
		assertEquals(60, GameView.timeFinl);
		assertEquals(StateHelp.PLAY, SceneView.MsState);
		assertEquals(40, AchieveData.getMoney());
		assertEquals(first, AchieveData.getPoin()[0]);

		int second = timeOut(1, 15);
		host.tap(350, 626);
		assertEquals(StateHelp.MENU, SceneView.MsState);
		menu(MenuView.MENU_START);
		// 40 + 15 = 55. Coins from both races add up in memory and in the save.
		assertEquals(55, Achievement.Money);
		assertEquals(55, AchieveData.getMoney());
		assertEquals(Math.max(first, second), AchieveData.getPoin()[0]);
	}

	/** Runs some distance with some coins picked up, then lets the clock run out; gives the distance. */
	private int timeOut(int distance, int coins) throws Exception {
		until("distance", () -> MapView.Maplength >= distance);
		// Setting the coin count and a clock of 1 directly ends the run almost at once with a
		// known number of coins.
		Screen.map.thisMonney = coins;
		GameView.timeFinl = 1;
		until("time out", () -> MapView.TimeOut);
		until("result buttons", () -> Screen.map.rectFs[1].width() > 0);
		showsEventually("return button", 350, 600, 0x1e88e5);
		showsEventually("restart button", 132, 600, 0xfb8c00);
		// Road speed is 0 once time is out.
		assertEquals(0, Screen.map.RoadSpeed);
		return MapView.Maplength;
	}
}
