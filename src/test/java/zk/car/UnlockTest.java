/*
 * Checks that reaching distance 300 on map 1 raises the saved level and Achievement.Schedule to 2.
 * Map 2 must stay selectable after returning to the menu, after a visit to the shop, and after the
 * game is stopped and launched again.
 */
package zk.car;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import zk.car.constant.wipay.StateHelp;
import zk.car.data.wipay.AchieveData;
import zk.car.data.wipay.Achievement;
import zk.car.view.wipay.MapView;
import zk.car.view.wipay.MenuView;
import zk.car.view.wipay.SceneView;

public class UnlockTest extends GameCase {
	@Test
	public void passingTheTargetOpensTheNextMapAlsoAfterTheShopAndARelaunch() throws Exception {
		launch();
		levels();
		race(130, 110);
		// Setting the distance to 300 passes the map's target at once.
		MapView.Maplength = 300;
		until("unlocked and saved", () -> AchieveData.getLv() == 2);
		assertEquals(2, Achievement.Schedule);
		showsEventually("unlocked text", 155, 172, 0x00c853);

		pause();
		host.tap(254, 317);
		menu(MenuView.MENU_START);
		host.tap(365, 110);
		assertEquals(2, MenuView.chooseNub);

		host.tap(360, 750);
		menu(MenuView.MENU_SHOP);
		host.tap(117, 765);
		menu(MenuView.MENU_ON);
		levels();
		host.tap(365, 110);
		assertEquals(2, MenuView.chooseNub);

		host.stop();
		launch();
		assertEquals(2, Achievement.Schedule);
		levels();
		host.tap(365, 110);
		host.tap(365, 110);
		assertEquals(MenuView.MENU_ADD_M_PLAY, MenuView.MENU);
		until("map 2 loaded", () -> SceneView.MsState == StateHelp.HELP);
	}
}
