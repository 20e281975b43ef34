/*
 * NPC car with attack 5 and hp 5, drawn from texture slot 12. It adds itself to isRacing for its
 * lane, scrolls by RoadSpeed minus speed, and on leaving y -100 to 850 is marked dead with both
 * lane counters lowered.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

/**
 * 跑车
 * 
 */
public class PaoChe03 extends Npc {

	public PaoChe03(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		npcRectF = new RectF();
		lodRectf = new RectF();
		// This increment relies on tempCar, which ValueInit set earlier in the Npc constructor.
		NpcMasege.isRacing[tempCar]++;
		npc_w = NpcMasege.npc[12].tw;
		npc_h = NpcMasege.npc[12].th;
		// 攻击力
		atk = 5;
		// 血量
		hp = 5;
	}

	@Override
	public void ImageInit() {

	}

	@Override
	public void myDraw(Canvas c) {
		if (!isDie) {
			super.myDraw(c);
			NpcMasege.npc[12].drawTexture(c, npc_x, npc_y, npc_r, null);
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
			npcRectF.set(npc_x, npc_y, npc_x + 33, npc_y + 75);
			lodRectf.set(npc_x, npc_y - 50, npc_x + npc_w, npc_y);
		}
		// The window is checked after the move, so a car at y 848 stepping 5 pixels down dies in
		// the same call.
		if (npc_y < -100 || npc_y > 850) {
			isDie = true;
			NpcMasege.isCar[tempCar]--;
			NpcMasege.isRacing[tempCar]--;
		}

	}

}
