/*
 * One animated effect at a screen position that plays a shared array of frames. logic scrolls it
 * by the difference between the road speed and the given speed. myDraw advances the frame and then
 * draws it; a looping effect wraps to the first frame, and a one-shot effect marks itself dead at
 * the last frame.
 */
package zk.car.eff.wipay;

import android.graphics.Canvas;

import zk.car.imp.wipay.Screen;
import zk.car.utlis.wipay.TextTureSp;

public class PlayEff {
	private TextTureSp[] textTureSp;
	private int indext;
	private float x;
	private float y;
	private boolean circulate;// 是否循环播放
	public boolean isdie;

	public PlayEff(TextTureSp[] textTureSp, float x, float y, boolean circulate) {
		this.textTureSp = textTureSp;
		this.x = x;
		this.y = y;
		this.indext = 0;
		this.circulate = circulate;
		isdie = false;
	}

	public void logic(float speed) {
		if (!isdie) {
			// With RoadSpeed 10 and speed 6, the effect moves down 4 units per tick; when speed
			// exceeds RoadSpeed it moves up.
			y += Screen.map.RoadSpeed - speed;
		}
	}

	public void myDraw(Canvas c) {
		if (!isdie) {
			if (circulate) {
				// The index advances before drawing, so the first draw shows frame 1, and frame 0
				// appears only after a wrap.
				if (indext < textTureSp.length - 1) {
					indext++;
				} else {
					indext = 0;
				}
			} else {
				if (indext < textTureSp.length - 1) {
					indext++;
				} else {
					// The last frame is drawn once more on this call, and later calls draw
					// nothing.
					isdie = true;
				}
			}
			textTureSp[indext].drawTexture(c, x, y, 0, null);
		}
	}
}
