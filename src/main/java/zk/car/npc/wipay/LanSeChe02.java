/*
 * Blue NPC car with attack 2 and hp 5, drawn from texture slot 8. Logic scrolls it by RoadSpeed
 * minus speed and refreshes its body and look-ahead boxes; once y exceeds 830 it is marked dead
 * and its lane count is decremented.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

/**
 * 蓝色车02
 * 
 */
public class LanSeChe02 extends Npc {

	public LanSeChe02(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		atk = 2;
		hp = 5;
		npc_w = NpcMasege.npc[8].tw;
		npc_h = NpcMasege.npc[8].th;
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
			NpcMasege.npc[8].drawTexture(c, npc_x, npc_y, npc_r, null);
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
			// The body box is offset 4 right and 6 down from the sprite corner, 30 wide and 75
			// tall.
			npcRectF.set(npc_x + 4, npc_y + 6, npc_x + 34, npc_y + 81);
			lodRectf.set(npc_x, npc_y - 50, npc_x + npc_w, npc_y);
		}
		if (npc_y > 830) {
			isDie = true;
			NpcMasege.isCar[tempCar]--;
		}

	}

}
