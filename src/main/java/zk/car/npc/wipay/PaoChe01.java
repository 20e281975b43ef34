/*
 * NPC car with attack 5 and hp 5, drawn from texture slot 10, which also counts itself in its
 * lane's NpcMasege.isRacing. It scrolls like the other cars but dies when it leaves either end of
 * the road, lowering both lane counters.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

/**
 * 跑车
 * 
 */
public class PaoChe01 extends Npc {

	public PaoChe01(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		npcRectF = new RectF();
		lodRectf = new RectF();
		npc_w = NpcMasege.npc[10].tw;
		npc_h = NpcMasege.npc[10].th;
		// The Npc constructor runs npcInit after ValueInit, so tempCar already holds the lane
		// here.
		NpcMasege.isRacing[tempCar]++;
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
			NpcMasege.npc[10].drawTexture(c, npc_x, npc_y, npc_r, null);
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
			npcRectF.set(npc_x, npc_y, npc_x + 33, npc_y + 74);
			lodRectf.set(npc_x, npc_y - 50, npc_x + npc_w, npc_y);
		}
		// There are two exits: a car faster than RoadSpeed climbs and leaves above y -100, and a
		// slower one leaves below y 850.
		if (npc_y < -100 || npc_y > 850) {
			isDie = true;
			NpcMasege.isCar[tempCar]--;
			NpcMasege.isRacing[tempCar]--;
		}

	}

}
