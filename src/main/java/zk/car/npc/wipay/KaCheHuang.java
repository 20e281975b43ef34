/*
 * NPC car with attack 8 and hp 5, drawn from texture slot 6. Logic moves it by RoadSpeed minus
 * speed and resets its collision and look-ahead boxes; beyond y 830 it is marked dead and its lane
 * count drops.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

/**
 * 卡车黄
 * 
 */
public class KaCheHuang extends Npc {

	public KaCheHuang(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		atk = 8;
		hp = 5;
		npc_w = NpcMasege.npc[6].tw;
		npc_h = NpcMasege.npc[6].th;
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
			NpcMasege.npc[6].drawTexture(c, npc_x, npc_y, npc_r, null);
		}
	}

	@Override
	public void logic() {
		if (isDie) {
			// Once dead, both boxes are parked at fixed points away from the visible road, so this
			// car stops overlapping cars and props there.
			npcRectF.set(-100f, -100f, -100f, -100f);
			lodRectf.set(-200f, -200f, -200f, -200f);
		} else {
			npc_y += Screen.map.RoadSpeed - speed;
			npcSmarte();
		}
	}

	private void npcSmarte() {
		if (!isBoom || !isDie) {
			// The body box is inset 10 and 12 pixels from the sprite corner, 40 wide and 127 tall.
			npcRectF.set(npc_x + 10, npc_y + 12, npc_x + 50, npc_y + 139);
			lodRectf.set(npc_x, npc_y - 50, npc_x + npc_w, npc_y);
		}
		if (npc_y > 830) {
			isDie = true;
			NpcMasege.isCar[tempCar]--;
		}

	}

}
