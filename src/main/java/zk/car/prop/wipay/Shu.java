/*
 * Scrolls a randomly chosen roadside bitmap down from y -170 by mospeed per logic call until y
 * passes 900, drawing bmpros[num] while alive.
 */
package zk.car.prop.wipay;

import android.graphics.Canvas;

import zk.car.utlis.wipay.Utils;

public class Shu extends Prop {

	private int num;

	public Shu() {
		isdie = false;
		int temp = Utils.getRandom(0, 1);
		num = Utils.getRandom(0, 3);
		if (num < 4) {
			// temp picks the left edge (x -60) or the right edge (x 400).
			if (temp == 0) {
				px = -60;
			} else {
				px = 400;
			}
		} else if (num == 5) {
			px = -2;
		}else if(num==4){
			px = 442;
		}
		py = -170;
	}

	public void logic(float mospeed) {
		if (!isdie) {
			py = py + mospeed;
			if (py > 900) {
				isdie = true;
			}

		}

	}

	public void myDraw(Canvas canvas) {
		if (!isdie) {
			PropMasg.bmpros[num].drawTexture(canvas, px, py, 0, null);
		}
	}
}
