/*
 * Buys four shop items on a save seeded with 50000 coins, lv 4 and a map-0 score of 123, then
 * relaunches. It checks that every bought and reached value comes back from storage, along with
 * the shop's equipped view and an open map 4. The four buys cost 27000 together, leaving 23000.
 */
package zk.car;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import zk.car.data.wipay.Achievement;
import zk.car.view.wipay.MenuView;

public class SavedProgressTest extends GameCase {
	@Test
	public void aRelaunchReadsBackEverythingBoughtAndReached() throws Exception {
		save().edit().putInt("Money", 50000).putInt("lv", 4).putInt("Poin0", 123).commit();
		launch();
		host.tap(60, 640);
		menu(MenuView.MENU_SHOP);
		buy(1, 1);
		buy(3, 2);
		buy(2, 0);
		buy(4, 0);
		assertEquals(23000, Achievement.Money);
		host.tap(117, 765);
		menu(MenuView.MENU_ON);

		host.stop();
		// Reset between launches, so the later asserts pass only on values read back at launch.
		Achievement.Money = 0;
		Achievement.NubCar = 1;
		launch();
		assertEquals(23000, Achievement.Money);
		assertEquals(2, Achievement.NubCar);
		assertEquals(3, Achievement.NubCarColor);
		assertArrayEquals(new int[] { 1, 3, 0, 0, 0, 0 }, Achievement.BuyCar);
		assertArrayEquals(new int[] { 1, 0, 0, 0, 0 }, Achievement.BuyTyre);
		assertArrayEquals(new int[] { 1, 0, 0, 0, 0 }, Achievement.BuyHp);
		assertEquals(1, Achievement.NumCarLT);
		assertEquals(2, Achievement.NumCarFH);
		assertEquals(4, Achievement.Schedule);
		assertEquals(123, Achievement.MapPoint[0]);

		host.tap(60, 640);
		menu(MenuView.MENU_SHOP);
		showsEventually("car 2 in colour 3", 100, 330, 0x43a047);
		showsEventually("equipped", 322, 402, 0x00c853);
		host.tap(117, 765);
		menu(MenuView.MENU_ON);
		levels();
		host.tap(365, 340);
		assertEquals(4, MenuView.chooseNub);
	}

	/**
	 * Waits for the buy button's colour so the tap lands on a drawn button.
	 */
	private void buy(int tab, int rights) throws Exception {
		browse(tab, rights);
		showsEventually("buy button", 262, 740, 0xfb8c00);
		host.tap(367, 765);
	}
}
