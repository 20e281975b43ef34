/*
 * Two sprites at x -2 and 442 that scroll down together and die past 900; they set no hitbox, so
 * rectF stays null.
 */
package zk.car.prop.wipay;

import android.graphics.Canvas;

public class LuDeng extends Prop {
	private float px2;

	public LuDeng() {
		isdie = false;
		px = -2;
		px2 = 442;
		py = -170;
	}

	@Override
	public void logic(float speed) {
		if (!isdie) {
			py += speed;
			if (py > 900) {
				isdie = true;
			}
		}

	}

	@Override
	public void myDraw(Canvas c) {
		if (!isdie) {
			PropMasg.bmpros[5].drawTexture(c, px , py , 0, null);
			PropMasg.bmpros[4].drawTexture(c, px2, py , 0, null);
		}

	}

}
