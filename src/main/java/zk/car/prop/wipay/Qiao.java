/*
 * Scrolls a prop down from y -120 by mospeed per logic call; once y passes 900 it dies and stops
 * drawing.
 */
package zk.car.prop.wipay;

import android.graphics.Canvas;

public class Qiao extends Prop {
	public Qiao() {
		isdie = false;
		px = 0;
		py = -120;

	}

	public void logic(float mospeed) {
		if (!isdie) {
			if (py > 900) {
				isdie = true;
			}
			py = py + mospeed;

		}

	}

	public void myDraw(Canvas canvas) {
		if (!isdie) {
			PropMasg.bmpros[10].drawTexture(canvas, px, py, 0, null);

		}

	}
}
