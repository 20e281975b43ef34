/*
 * Steers the hero in touch mode: holding the right or left half of the screen moves Hero.hero_x
 * until it stops at 407 or 35. Releasing the touch stops the car. Tilt mode is then switched on.
 * In it, taps no longer steer, a negative tilt moves the car right, a positive tilt moves it left,
 * and zero tilt holds it still.
 */
package zk.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

import zk.car.imp.wipay.Hero;
import zk.car.imp.wipay.Screen;

public class SteeringTest extends GameCase {
	@Test
	public void touchHalvesAndTiltSteerWithinTheRoad() throws Exception {
		launch();
		levels();
		race(130, 110);
		assertFalse(Screen.hero.m_operation);
		showsEventually("touch mode button", 25, 85, 0x00838f);

		host.touch(MotionEvent.ACTION_DOWN, 400, 400);
		// After reaching 407, three more frames confirm the position is held at the edge and does
		// not pass it.
		until("right edge", () -> Hero.hero_x == 407);
		host.frames(3);
		assertEquals(407, Hero.hero_x, 0);
		host.touch(MotionEvent.ACTION_UP, 400, 400);
		// Lifting the finger puts Hero.Condition back to Hero.Up.
		assertEquals(Hero.Up, Hero.Condition);

		host.touch(MotionEvent.ACTION_DOWN, 100, 400);
		until("moving left", () -> Hero.hero_x < 300);
		host.touch(MotionEvent.ACTION_UP, 100, 400);
		// Position at release. Three frames later it must be unchanged, so movement stops when the
		// touch ends.
		float stopped = Hero.hero_x;
		host.frames(3);
		assertEquals(stopped, Hero.hero_x, 0);
		host.touch(MotionEvent.ACTION_DOWN, 100, 400);
		until("left edge", () -> Hero.hero_x == 35);
		host.frames(3);
		assertEquals(35, Hero.hero_x, 0);
		host.touch(MotionEvent.ACTION_UP, 100, 400);

		// This tap switches steering to tilt mode.
		host.tap(70, 95);
		assertTrue(Screen.hero.m_operation);
		showsEventually("tilt mode button", 25, 85, 0x7b1fa2);
		host.tap(400, 400);
		host.frames(3);
		assertEquals("touch does not steer in tilt mode", 35, Hero.hero_x, 0);
		host.tilt(-4);
		until("tilted right", () -> Hero.hero_x > 100);
		host.tilt(0);
		host.frames(2);
		float level = Hero.hero_x;
		host.frames(3);
		assertEquals(level, Hero.hero_x, 0);
		host.tilt(4);
		until("tilted left", () -> Hero.hero_x < level);
	}
}
