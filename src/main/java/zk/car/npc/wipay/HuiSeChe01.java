/*
 * Grey NPC car with attack 2 and hp 5, drawn from texture slot 4. Each logic call scrolls it down
 * the road and keeps its body box and a 50-pixel look-ahead box above it in step; past y 830 it
 * dies and lowers its lane count.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

/**
 * 灰色车01
 * 
 */
public class HuiSeChe01 extends Npc {

	public HuiSeChe01(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		atk = 2;
		hp = 5;
		npc_w = NpcMasege.npc[4].tw;
		npc_h = NpcMasege.npc[4].th;
		npcRectF = new RectF();
		lodRectf = new RectF();
	}

	@Override
	public void ImageInit() {
	}

	@Override
	public void myDraw(Canvas c) {
		if (!isDie) {
			super.myDraw(c);
			NpcMasege.npc[4].drawTexture(c, npc_x, npc_y, npc_r, null);
		}
	}

	@Override
	public void logic() {
		if (isDie) {
			npcRectF.set(-100f, -100f, -100f, -100f);
			lodRectf.set(-200f, -200f, -200f, -200f);
		} else {
			// Net downward step per call: with RoadSpeed 10 and speed 4 it moves 6 pixels, while a
			// speed above RoadSpeed moves it up.
			npc_y += Screen.map.RoadSpeed - speed;
			npcSmarte();
		}
	}

	private void npcSmarte() {
		if (!isBoom || !isDie) {
			npcRectF.set(npc_x, npc_y, npc_x + 29, npc_y + 68);
			lodRectf.set(npc_x, npc_y - 50, npc_x + npc_w, npc_y);
		}
		if (npc_y > 830) {
			isDie = true;
			NpcMasege.isCar[tempCar]--;
		}

	}

}
