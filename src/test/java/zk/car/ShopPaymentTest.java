/*
 * Checks that paid shop items (the tap at the top of the screen, and items on tabs 1, 2 and 4) are
 * refused while BillingService answers unpaid, and are granted and saved in AchieveData once
 * setPaid(true) is called. The toast count shows which attempts were refused.
 */
package zk.car;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import billing.BillingService;
import zk.car.data.wipay.AchieveData;
import zk.car.data.wipay.Achievement;
import zk.car.view.wipay.MenuView;

public class ShopPaymentTest extends GameCase {
	@Test
	public void paidItemsAreGrantedAndSavedOnlyWhenPaid() throws Exception {
		launch();
		host.tap(60, 640);
		menu(MenuView.MENU_SHOP);

		host.tap(375, 20);
		buy(1, 4);
		buy(2, 3);
		buy(4, 3);
		// Four refusals: the top tap plus three buys, each adding one toast while payment is off.
		assertEquals(4, ShadowToast.shownToastCount());
		assertEquals(0, Achievement.Money);
		assertEquals(0, Achievement.BuyCar[4]);
		assertEquals(0, Achievement.BuyTyre[3]);
		assertEquals(0, Achievement.BuyHp[3]);

		BillingService.setPaid(true);
		// The buy button still targets the item from buy(4, 3), so with payment on, one tap buys
		// it without browsing again.
		host.tap(367, 765);
		assertEquals(1, AchieveData.getFH()[3]);
		assertEquals(5, AchieveData.getpresentFH());
		buy(2, 3);
		assertEquals(1, AchieveData.getLT()[3]);
		assertEquals(4, AchieveData.getpresentLT());
		buy(1, 4);
		assertEquals(1, AchieveData.getCar()[4]);
		assertEquals(5, AchieveData.getpresent());
		host.tap(375, 20);
		assertEquals(10000, AchieveData.getMoney());
		// Still four, so the paid purchases add no toast.
		assertEquals(4, ShadowToast.shownToastCount());
	}

	/**
	 * Browses to the tab and item index, waits for the paid-item label colour, then taps the buy
	 * button.
	 */
	private void buy(int tab, int rights) throws Exception {
		browse(tab, rights);
		showsEventually("paid item label", 160, 694, 0xf50057);
		host.tap(367, 765);
	}
}
