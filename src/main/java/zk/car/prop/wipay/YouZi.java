/*
 * A falling hazard at a random x. While its 42×5 strip overlaps the hero, each logic call sets
 * hero.isRun to 10 and map.RoadSpeed to 7, and because it stays alive this repeats on every
 * overlapping tick.
 */
package zk.car.prop.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Hero;
import zk.car.imp.wipay.Screen;
import zk.car.utlis.wipay.Utils;
import zk.car.view.wipay.GameView;

public class YouZi extends Prop {
	/**
	 * Limits the contact sound to one play per instance.
	 */
	private boolean playSond = false;

	public YouZi() {

		isdie = false;
		px = Utils.getRandom(30, 345);
		py = -170;
		rectF = new RectF();
	}

	public void logic(float mospeed) {
		if (!isdie) {
			if (py > 900) {
				isdie = true;
			}
			py = py + mospeed;
			rectF.set(px, py, px + 42, py + 5);
			if (Utils.isRect(rectF, Hero.rectfHero)) {
				Screen.hero.isRun = 10;
				Screen.map.RoadSpeed = 7;
				if(!playSond){
					playSond = true;
					GameView.sond.playPool(6);
				}
			}
		}

	}

	public void myDraw(Canvas canvas) {
		if (!isdie) {
			PropMasg.bmpros[9].drawTexture(canvas, px, py, 0, null);
		}
	}
}
