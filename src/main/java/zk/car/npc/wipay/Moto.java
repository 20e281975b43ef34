/*
 * Weak, light NPC vehicle with attack 1 and hp 2, drawn from texture slot 9. Each logic call moves
 * it, resets its boxes, retires it past y 830 and then matches the speed of any car found in its
 * look-ahead box.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;
import zk.car.utlis.wipay.Utils;

/**
 * 摩托车
 * 
 */
public class Moto extends Npc {

	public Moto(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		atk = 1;
		hp = 2;
		npc_w = NpcMasege.npc[9].tw;
		npc_h = NpcMasege.npc[9].th;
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
			NpcMasege.npc[9].drawTexture(c, npc_x, npc_y, npc_r, null);
		}
	}

	@Override
	public void logic() {
		// Only a live moto moves or updates; when dead, its boxes stay where they last were.
		if (!isDie) {
			npc_y += Screen.map.RoadSpeed - speed;
			npcSmarte();
		}
	}

	private void npcSmarte() {
		if (!isBoom || !isDie) {
			npcRectF.set(npc_x + 3, npc_y + 11, npc_x + 23, npc_y + 63);
			lodRectf.set(npc_x, npc_y - 50, npc_x + npc_w, npc_y);
		}
		if (npc_y > 830) {
			isDie = true;
			NpcMasege.isCar[tempCar]--;
		}
		// 前方有车时跟随其速度
		for (int i = 0; i < NpcMasege.npcs.size(); i++) {
			// When several cars overlap the look-ahead box, the last one in the list sets the
			// speed.
			if (Utils.isRect(lodRectf, NpcMasege.npcs.get(i).npcRectF)) {
				speed = NpcMasege.npcs.get(i).speed;
			}
		}
	}
}
