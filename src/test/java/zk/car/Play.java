/*
 * Runs one Host session under the same runner as the tests but asserts nothing. It waits 100 ms
 * after each step so its effect reaches a frame before the screenshot, and it reaches stop() only
 * when every step parsed.
 */
package zk.car;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity and plays -Dsteps, e.g. "tap:350,690 wait:1500 tilt:3".
 * Each step's screen is saved under target/play/.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		Host host = new Host();
		File dir = new File("target/play");
		host.waitMs(500);
		host.save(new File(dir, "00-launch.png"));
		System.out.println("00 launch");
		int n = 0;
		// With no property the split yields one empty string, which the check below skips, so only
		// the launch shot is saved.
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (step.isEmpty())
				continue;
			// Splitting on both ':' and ',' turns "tap:350,690" into tap, 350 and 690; a step
			// missing its numbers throws.
			String[] s = step.split("[:,]");
			switch (s[0]) {
			case "tap":
				host.tap(Integer.parseInt(s[1]), Integer.parseInt(s[2]));
				break;
			case "wait":
				host.waitMs(Long.parseLong(s[1]));
				break;
			case "tilt":
				host.tilt(Float.parseFloat(s[1]));
				break;
			default:
				throw new IllegalArgumentException("unknown step " + step);
			}
			host.waitMs(100);
			// The first step "tap:350,690" is saved as 01-tap_350_690.png, so files sort in step
			// order.
			String name = String.format("%02d-%s.png", ++n, step.replaceAll("[:,]", "_"));
			host.save(new File(dir, name));
			System.out.println(name);
		}
		host.stop();
	}
}
