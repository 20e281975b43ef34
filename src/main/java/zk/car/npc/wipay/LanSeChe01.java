/*
 * Blue NPC car with attack 2 and hp 5, drawn from texture slot 7. Each logic call scrolls it down
 * by RoadSpeed minus speed and resets its boxes; past y 830 it dies and frees one slot in its lane
 * count.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

/**
 * 蓝色车01
 * 
 */
public class LanSeChe01 extends Npc {

	public LanSeChe01(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void ImageInit() {
	}

	@Override
	public void npcInit() {
		atk = 2;
		hp = 5;
		npc_w = NpcMasege.npc[7].tw;
		npc_h = NpcMasege.npc[7].th;
		npcRectF = new RectF();
		lodRectf = new RectF();
	}

	@Override
	public void myDraw(Canvas c) {
		if (!isDie) {
			super.myDraw(c);
			NpcMasege.npc[7].drawTexture(c, npc_x, npc_y, npc_r, null);
		}
	}

	@Override
	public void logic() {
		if (isDie) {
			npcRectF.set(-100f, -100f, -100f, -100f);
			lodRectf.set(-200f, -200f, -200f, -200f);
		} else {
			npc_y += Screen.map.RoadSpeed - speed;
			npcSmarte();
		}
	}

	private void npcSmarte() {
		if (!isBoom || !isDie) {
			// The body box is 28 wide and 69 tall, starting 2 pixels right of npc_x; with npc_x 32
			// it spans x 34 to 62.
			npcRectF.set(npc_x + 2, npc_y, npc_x + 30, npc_y + 69);
			lodRectf.set(npc_x, npc_y - 50, npc_x + npc_w, npc_y);
		}
		if (npc_y > 830) {
			isDie = true;
			NpcMasege.isCar[tempCar]--;
		}

	}

}
