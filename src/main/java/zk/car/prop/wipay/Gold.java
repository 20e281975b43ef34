/*
 * A coin that falls from above the screen at a random x and cycles through 12 animation frames.
 * When it touches the hero's box, it adds 10 to thisMonney and plays a sound and an effect.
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

public class Gold extends Prop {
	private int frameIndex;

	public Gold() {
		isdie = false;
		px = Utils.getRandom(71, 367);
		indextPro = 3;
		py = -170;
		frameIndex = 0;
		rectF = new RectF();
	}

	@Override
	public void logic(float speed) {
		if (!isdie) {
			// The death check and the box update both run before the move, so the box lags the
			// drawn coin by one step.
			if (py > 900) {
				isdie = true;
			}
			rectF.set(px + 10, py + 10, px + 40, py + 40);
			py += speed;
			if (frameIndex < PropMasg.goldSp.length - 1) {
				frameIndex++;
			} else {
				frameIndex = 0;
			}
			if (Utils.isRect(rectF, Hero.rectfHero)) {
				GameView.sond.playPool(19);
				Screen.map.thisMonney+=10;
				Screen.map.jiajingbi=20;
				Screen.map.jiajinbiDs=10;
				
				isdie = true;
				Screen.effMsg.playEffs.add(new PlayEff(EffMsg.effGet, px - 68, py - 70, false));
			}

		}

	}

	@Override
	public void myDraw(Canvas c) {
		if (!isdie) {
			PropMasg.goldSp[frameIndex].drawTexture(c, px, py, null);
		}

	}

}
