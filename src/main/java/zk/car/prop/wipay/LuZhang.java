/*
 * A prop that starts 800 above the top and picks one of three shapes. It plays sound 20 when
 * created and shows a warning sign while it is still above the screen.
 */
package zk.car.prop.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.utlis.wipay.Utils;
import zk.car.view.wipay.GameView;

public class LuZhang extends Prop {
	private int num;

	public LuZhang() {
		isdie = false;
		px = Utils.getRandom(30, 345);
		num = Utils.getRandom(1, 3);
		py = -800;
		rectF = new RectF();
		indextPro = 2;
		GameView.sond.playPool(20);

	}

	@Override
	public void logic(float speed) {
		if (!isdie) {
			py += speed;
			if (py > 900) {
				isdie = true;
			}
			// num comes from getRandom(1, 3), and each case pairs its hitbox with texture
			// bmpros[5+num] in myDraw.
			switch (num) {
			case 1:
				rectF.set(px + 3, py + 10, px + 98, py + 40);
				break;
			case 2:
				rectF.set(px + 16, py + 16, px + 49, py + 53);
				break;
			case 3:
				rectF.set(px + 14, py + 9, px + 70, py + 45);
				break;
			default:
				break;
			}

		}

	}

	@Override
	public void myDraw(Canvas c) {
		if (!isdie) {
			switch (num) {
			case 1:
				PropMasg.bmpros[6].drawTexture(c, px, py, 0, null);
				break;
			case 2:
				PropMasg.bmpros[7].drawTexture(c, px, py, 0, null);
				break;
			case 3:
				PropMasg.bmpros[8].drawTexture(c, px, py, 0, null);
				break;
			default:
				break;
			}
			if (py < 0) {
				// The sign is drawn at fixed y 60, 10 pixels right of the prop, until py reaches
				// 0.
				PropMasg.gantanSp.drawTexture(c, px + 10, 60, Utils.p);
			}
		}

	}

}
