/*
 * A spinning pickup that draws the wudi bitmap inside a rotating frame. On contact with the hero
 * it plays sound 16, sets Hero.mWudi, resets Hero.time_wudi to 0, spawns an effect and dies.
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

public class wudi extends Prop {
	private int mt_r;

	public wudi() {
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
			rectF.set(px + 35, py + 35, px + 70, py + 70);
			py = py + mospeed;
			// The frame angle steps 10 degrees per tick; after it reaches 360 it drops back to 0
			// on the next tick.
			if (mt_r < 360) {
				mt_r += 10;
			} else {
				mt_r = 0;
			}
			if (Utils.isRect(rectF, Hero.rectfHero)) {
				GameView.sond.playPool(16);
				Hero.mWudi =true;
				Hero.time_wudi=0;
				isdie = true;
				Screen.effMsg.playEffs.add(new PlayEff(EffMsg.effGet, px - 30,
						py - 60, false));
			}
		}
	}

	public void myDraw(Canvas canvas) {
		if (!isdie) {
			PropMasg.wudi.drawTexture(canvas, px + 37, py + 35, 0, null);
			PropMasg.timeupFreme.drawTexture(canvas, px, py, mt_r, null);
		}
	}
}
