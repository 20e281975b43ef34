/*
 * NPC car with attack 5 and hp 5, drawn from texture slot 11 and counted in its lane's isRacing.
 * Logic scrolls it by RoadSpeed minus speed and refreshes its boxes; leaving above y -100 or below
 * y 850 kills it and lowers both lane counters.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;
import zk.car.utlis.wipay.Utils;

/**
 * 跑车
 * 
 */
public class PaoChe02 extends Npc {

	public PaoChe02(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		// 未指定y时在画面底部随机出现
		if (npc_y == 0) {
			npc_y = Utils.getRandom(802, 829);
		}
		npcRectF = new RectF();
		lodRectf = new RectF();
		// The lane is known here because ValueInit set tempCar before npcInit runs; the matching
		// decrement happens on despawn.
		NpcMasege.isRacing[tempCar]++;
		npc_w = NpcMasege.npc[11].tw;
		npc_h = NpcMasege.npc[11].th;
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
			NpcMasege.npc[11].drawTexture(c, npc_x, npc_y, npc_r, null);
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
			npcRectF.set(npc_x, npc_y, npc_x + 31, npc_y + 74);
			lodRectf.set(npc_x, npc_y - 50, npc_x + npc_w, npc_y);
		}
		// A car slower than the road drifts down and exits at 850, and a faster one climbs and
		// exits at -100.
		if (npc_y < -100 || npc_y > 850) {
			isDie = true;
			NpcMasege.isCar[tempCar]--;
			NpcMasege.isRacing[tempCar]--;
		}

	}

}
