/*
 * NPC car with attack 5 and hp 8, drawn from texture slot 5. Each logic call scrolls it down by
 * RoadSpeed minus its speed and refreshes its boxes; once y passes 830 it is marked dead and its
 * lane count is lowered.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

/**
 * 搅拌车01
 * 
 */
public class JiaoBanChe01 extends Npc {

	public JiaoBanChe01(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		atk = 5;
		hp = 8;
		npc_w = NpcMasege.npc[5].tw;
		npc_h = NpcMasege.npc[5].th;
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
			NpcMasege.npc[5].drawTexture(c, npc_x, npc_y, npc_r, null);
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
			// The body box is inset 2 pixels from the left, 28 wide and 98 tall, so with npc_x 92
			// it spans x 94 to 122.
			npcRectF.set(npc_x + 2, npc_y, npc_x + 30, npc_y + 98);
			lodRectf.set(npc_x, npc_y - 50, npc_x + npc_w, npc_y);
		}
		if (npc_y > 830) {
			isDie = true;
			NpcMasege.isCar[tempCar]--;
		}

	}

}
