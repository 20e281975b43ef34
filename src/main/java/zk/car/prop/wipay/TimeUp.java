/*
 * A spinning pickup that falls from y -170 at a random x. When its hitbox meets the hero's
 * rectangle it plays sound 16, adds 30 to GameView.timeFinl, sets two map fields, spawns a pickup
 * effect and dies at once, so it triggers only once.
 */
package zk.car.prop.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.eff.wipay.EffMsg;
import zk.car.eff.wipay.PlayEff;
import zk.car.imp.wipay.Hero;
import zk.car.imp.wipay.Screen;
import zk.car.utlis.wipay.Utils;
import zk.car.view.wipay.GameView;

public class TimeUp extends Prop {
	private int mt_r;

	public TimeUp() {
		isdie = false;
		px = Utils.getRandom(70, 367);
		indextPro = 3;
		py = -170;
		mt_r = 0;
		rectF = new RectF();
	}

	public void logic(float mospeed) {
		if (!isdie) {
			if (py > 900) {
				isdie = true;
			}
			// The 35-pixel square hitbox is set before the move, so it trails the drawn position
			// by one tick.
			rectF.set(px + 35, py + 35, px + 70, py + 70);
			py = py + mospeed;
			if (mt_r < 360) {
				mt_r += 10;
			} else {
				mt_r = 0;
			}
			if (Utils.isRect(rectF, Hero.rectfHero)) {
				GameView.sond.playPool(16);
				GameView.timeFinl +=30;
				Screen.map.jiashijian=50;
				Screen.map.jiashijianDS=30;
				isdie = true;
				Screen.effMsg.playEffs.add(new PlayEff(EffMsg.effGet, px - 30,
						py - 60, false));
			}
		}
	}

	public void myDraw(Canvas canvas) {
		if (!isdie) {
			PropMasg.timeup.drawTexture(canvas, px + 40, py + 35, 0, null);
			PropMasg.timeupFreme.drawTexture(canvas, px, py, mt_r, null);
		}
	}
}
