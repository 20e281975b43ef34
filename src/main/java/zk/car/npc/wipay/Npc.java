package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.eff.wipay.EffMsg;
import zk.car.eff.wipay.PlayEff;
import zk.car.imp.wipay.Screen;
import zk.car.utlis.wipay.Utils;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MenuView;

/**
 * NPC车的父类
 * 
 * npc_x,npc_y : 根据情况随机出现在画面上方的位置 npc_r :车的旋转角度，规定车永远朝下，不旋转 npc_w npc_h :车的宽、高值 speed
 * :车的速度，根据情况给出随机值 atk :车的攻击力，即车撞到玩家的车时，玩家车血掉的多少，记得给出这个值 hp :车的血量
 * isDie :车是否死亡 isBoom :车爆炸没有 tempCar :车在第几条道
 * 
 */
public class Npc {
	public float npc_x, npc_y, npc_r, npc_h, npc_w;
	public float speed;
	public int atk, hp;
	public boolean isDie, isBoom;
	public int tempCar;
	// 车身碰撞区域与前方探测区域
	public RectF npcRectF, lodRectf;

	/**
	 * Order matters: ValueInit sets tempCar and the position before the subclass npcInit reads
	 * them.
	 */
	public Npc(float npc_x, float npc_y, int speed, int line) {
		ImageInit();
		ValueInit(npc_x, npc_y, speed, line);
		npcInit();
	}

	public void npcInit() {

	}

	public void ImageInit() {

	}

	public void logic() {

	}

	/**
	 * Besides drawing, this runs the per-frame interaction rules. The prop checks come first, then
	 * speed matching, then crashes between cars, then the death effects.
	 */
	public void myDraw(Canvas c) {

		// 道具判定
		for (int i = 0; i < Screen.propMasg.props.size(); i++) {
			// Only props with indextPro 2 act on cars. In the look-ahead strip they stop the car,
			// and on the body they zero its hp.
			if (Screen.propMasg.props.get(i).rectF != null && Screen.propMasg.props.get(i).indextPro == 2) {
				if (Utils.isRect(lodRectf, Screen.propMasg.props.get(i).rectF))
					speed = 0;
				if (Utils.isRect(npcRectF, Screen.propMasg.props.get(i).rectF))
					hp = 0;
			}
		}
		// 前方有车时跟随其速度
		for (int i = 0; i < NpcMasege.npcs.size(); i++) {
			if (Utils.isRect(lodRectf, NpcMasege.npcs.get(i).npcRectF)) {
				speed = NpcMasege.npcs.get(i).speed;
			}
		}
		// 同类碰撞判定
		for (int i = 0; i < NpcMasege.npcs.size(); i++) {
			// The reference comparison skips this car's own entry in the list.
			if (npcRectF == NpcMasege.npcs.get(i).npcRectF)
				continue;
			if (Utils.isRect(npcRectF, NpcMasege.npcs.get(i).npcRectF)) {
				isDie = true;
			}
		}

		if (hp <= 0) {
			// 创建死亡特效
			if (npc_h > 90) {// 按车高选择爆炸特效大小
				// Cars taller than 90 get the larger blast, shifted 50 to the left.
				Screen.effMsg.playEffs.add(new PlayEff(EffMsg.effBoom2, npc_x - 50, npc_y, false));// 爆炸特效
			} else {
				Screen.effMsg.playEffs.add(new PlayEff(EffMsg.effBoom, npc_x, npc_y, false));// 爆炸特效
			}
			// 音效
			GameView.sond.playPool(7);// 播放音效
			// 加金币
			if (MenuView.chooseNub == 7) {
				Screen.map.thisMonney += 10;
				Screen.map.jiajingbi = 20;
				Screen.map.jiajinbiDs = 10;
			}
			isDie = true;
		}
		// 撞毁的车也让出车道: myDraw only runs on a live car, so this frees the lane once
		if (isDie)
			NpcMasege.isCar[tempCar]--;
	}

	public void ValueInit(float npc_x, float npc_y, int speed, int line) {
		if (speed == 0) {
			// A speed of 0 means a random one, from Utils.getRandom(3, 6).
			this.speed = Utils.getRandom(3, 6);
		} else {
			this.speed = speed;
		}

		tempCar = line;

		// Every car adds to its lane count and resets that lane's CretTime to 100. The subclasses
		// decrement the count on despawn, and myDraw when the car is wrecked.
		NpcMasege.isCar[tempCar]++;
		NpcMasege.CretTime[tempCar] = 100;

		if (npc_x == 0) {
			// A lane is 60 wide with an offset of 32. For example, lane 2 gives x 152.
			this.npc_x = tempCar * 60 + 32;
		} else {
			this.npc_x = npc_x;
		}

		if (npc_y == 0) {
			// The default spawn point is above the screen, between about -250 and -260.
			this.npc_y = -250 - Utils.getRandom(0, 10);
		} else {
			this.npc_y = npc_y;
		}

		isBoom = false;
		isDie = false;
	}

}
