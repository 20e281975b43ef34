/*
 * Ends a level-1 race with hp 0, then follows the game over screen and its return button to level
 * select, where the race's coins join the save: 100 saved plus 30 earned gives 130.
 */
package zk.car;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import zk.car.data.wipay.AchieveData;
import zk.car.imp.wipay.Hero;
import zk.car.imp.wipay.Screen;
import zk.car.view.wipay.MapView;
import zk.car.view.wipay.MenuView;

public class CrashTest extends GameCase {
	@Test
	public void noHpLeftEndsTheRaceOnTheGameOverScreenWhoseReturnKeepsTheCoins() throws Exception {
		save().edit().putInt("Money", 100).commit();
		launch();
		levels();
		race(130, 110);
		Screen.map.thisMonney = 30;
		Hero.hp = 0;
		until("game over, hero dead, pause page gone", () -> MapView.GameOver && Hero.isDie && !MapView.isPauseView);
		showsEventually("game over screen", 240, 200, 0x4a0d0d);
		showsEventually("its return button", 20, 740, 0x546e7a);
		host.tap(118, 757);
		menu(MenuView.MENU_START);
		assertEquals(130, AchieveData.getMoney());
	}
}
