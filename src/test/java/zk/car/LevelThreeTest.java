/*
 * With level 3 saved as reached, picking map 3 opens a billing dialog instead of the map. An
 * unpaid try toasts and saves nothing, and the dialog keeps map taps from changing the choice. A
 * paid try saves pay_smalllevel3, and the next tap opens the map.
 */
package zk.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import billing.BillingService;
import zk.car.view.wipay.MenuView;

public class LevelThreeTest extends GameCase {
	@Test
	public void levelThreeAsksForPaymentAndOpensOnlyWhenPaid() throws Exception {
		save().edit().putInt("lv", 3).commit();
		launch();
		levels();
		host.tap(130, 340);
		// The second tap on a chosen map starts it, which here opens the dialog.
		host.tap(130, 340);
		assertEquals(1, MenuView.billing);
		assertEquals(MenuView.MENU_START, MenuView.MENU);
		showsEventually("level 3 billing dialog", 240, 150, 0x4a148c);

		host.tap(105, 450);
		assertTrue(ShadowToast.showedToast("未付费，购买没有成功"));
		assertEquals(1, MenuView.billing);
		assertEquals(0, flags().getInt("pay_smalllevel3", 0));
		host.tap(365, 110);
		assertEquals("the dialog holds the other maps", 3, MenuView.chooseNub);
		host.tap(355, 450);
		assertEquals(0, MenuView.billing);

		host.tap(130, 340);
		assertEquals(1, MenuView.billing);
		// Makes the next payment succeed; GameCase.end() sets it back to false.
		BillingService.setPaid(true);
		host.tap(105, 450);
		assertEquals(0, MenuView.billing);
		assertEquals(1, flags().getInt("pay_smalllevel3", 0));
		host.tap(130, 340);
		assertEquals(MenuView.MENU_ADD_M_PLAY, MenuView.MENU);
	}
}
