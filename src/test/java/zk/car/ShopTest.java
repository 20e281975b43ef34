/*
 * Seeds the save with 3000 coins and tyre 1 owned, then checks three shop cases. Buying the first
 * tyre costs 2000 coins and equips it. Selecting the owned tyre equips it for free. Colour 2 is
 * refused with a warning when coins fall short. Screen checks read pixel colours at fixed points.
 */
package zk.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import zk.car.data.wipay.AchieveData;
import zk.car.data.wipay.Achievement;
import zk.car.view.wipay.MenuView;

public class ShopTest extends GameCase {
	@Test
	public void shopBuysWithEnoughCoinsEquipsOwnedPartsAndRefusesTooFewCoins() throws Exception {
		// Written before launch so the values are already saved when the game starts.
		save().edit().putInt("Money", 3000).putInt("lt1", 1).commit();
		launch();
		host.tap(60, 640);
		menu(MenuView.MENU_SHOP);
		showsEventually("speed bar", 100, 560, 0xe53935);

		browse(2, 0);
		showsEventually("tyre 1", 240, 215, 0x424242);
		showsEventually("buy button", 262, 740, 0xfb8c00);
		host.tap(367, 765);
		assertEquals(1000, AchieveData.getMoney());
		assertEquals(1, AchieveData.getLT()[0]);
		assertEquals(1, AchieveData.getpresentLT());
		showsEventually("equipped label", 322, 402, 0x00c853);

		browse(2, 1);
		showsEventually("owned label", 322, 402, 0x757575);
		showsEventually("equip button", 262, 740, 0x1e88e5);
		host.tap(367, 765);
		// presentLT holds the item index plus one: 1 after tyre index 0, 2 after index 1. Coins
		// stay at 1000 because the part is owned.
		assertEquals(2, AchieveData.getpresentLT());
		assertEquals(1000, AchieveData.getMoney());
		showsEventually("equipped label", 322, 402, 0x00c853);

		browse(3, 1);
		showsEventually("colour 2 for sale", 262, 740, 0xfb8c00);
		host.tap(367, 765);
		showsEventually("not enough coins", 45, 350, 0xd50000);
		// The refused buy changes neither the coins nor which car colour is owned.
		assertEquals("coins must exceed the price", 1000, Achievement.Money);
		assertEquals(1, Achievement.BuyCar[0]);
		// Tapping elsewhere dismisses the warning, and three frames let the screen redraw before
		// the pixel check.
		host.tap(240, 600);
		host.frames(3);
		assertFalse(shows(45, 350, 0xd50000));

		host.tap(117, 765);
		menu(MenuView.MENU_ON);
	}
}
