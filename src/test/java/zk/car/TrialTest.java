/*
 * Checks that a race without registration is halted after about 600 frames by a purchase overlay:
 * MenuView.billing is 2 and the game stops moving. Confirming while unpaid shows a toast and
 * leaves is_registered at 0, and cancelling returns to the menu. After setPaid(true), confirming
 * sets is_registered to 1 and resumes from the pause screen, with no further overlay.
 */
package zk.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import billing.BillingService;
import zk.car.constant.wipay.StateHelp;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MapView;
import zk.car.view.wipay.MenuView;
import zk.car.view.wipay.SceneView;

public class TrialTest extends GameCase {
	@Test
	public void anUnregisteredRaceStopsForPurchaseAndGoesOnOnlyWhenPaid() throws Exception {
		launch();
		levels();
		race(130, 110);
		int start = host.frames();
		overlay();
		// The lower bound of 550 leaves slack around the expected 600 frames.
		assertTrue("after about 600 frames", host.frames() - start >= 550);
		host.tap(105, 450);
		assertTrue(ShadowToast.showedToast("未付费，购买没有成功"));
		assertEquals(2, MenuView.billing);
		assertEquals(0, flags().getInt("is_registered", 0));
		host.tap(355, 450);
		assertEquals(0, MenuView.billing);
		assertEquals(StateHelp.MENU, SceneView.MsState);
		menu(MenuView.MENU_START);

		race(130, 110);
		pause();
		// Tapped from the pause menu, this brings up the overlay without waiting for the frame
		// count.
		host.tap(254, 422);
		overlay();
		BillingService.setPaid(true);
		host.tap(105, 450);
		assertEquals(1, flags().getInt("is_registered", 0));
		assertEquals(0, MenuView.billing);
		assertTrue(MapView.isPauseView);
		showsEventually("pause screen", 130, 185, 0x43a047);
		host.tap(254, 221);
		assertTrue(GameView.ismove);
		// 700 frames is past the 600-frame point, so a registered race must not show the overlay
		// again.
		host.frames(700);
		assertEquals(0, MenuView.billing);
		assertFalse(MapView.isPauseView);
	}

	private void overlay() throws Exception {
		until("purchase overlay", () -> MenuView.billing == 2);
		assertFalse(GameView.ismove);
		showsEventually("purchase overlay", 240, 200, 0x0d47a1);
		assertTrue("confirm", shows(40, 420, 0x2e7d32));
		assertTrue("cancel", shows(290, 420, 0xb71c1c));
	}
}
