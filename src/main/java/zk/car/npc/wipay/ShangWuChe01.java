/*
 * A traffic car drawn from texture slot 19 with attack 6 and 10 hit points, moved and re-boxed
 * each tick by logic and marked dead once it falls below 830.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

public class ShangWuChe01 extends  Npc {

	public ShangWuChe01(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		npcRectF=new RectF();
		lodRectf=new RectF();
		atk=6;
		npc_w=NpcMasege.npc[19].tw;
		npc_h=NpcMasege.npc[19].th;
		hp=10;

	}

	@Override
	public void ImageInit() {

	}

	@Override
	public void myDraw(Canvas c) {
		if(!isDie){
			super.myDraw(c);
		NpcMasege.npc[19].drawTexture(c, npc_x, npc_y, npc_r, null);
		}
		
	}

	@Override
	public void logic() {
		if(isDie){
			npcRectF.set(-100,-100 , -100, -100);
			lodRectf.set(-200,-200, -200, -200);
		}else{
			npc_y+=Screen.map.RoadSpeed-speed;
			npcSmarte();
		}

	}
	private void npcSmarte(){
		if(!isBoom||!isDie){
		// The body box spans 31 by 90, inset 7 and 2, while the lead box covers the full width for
		// 50 above the car.
		npcRectF.set(npc_x+7, npc_y+2, npc_x+38, npc_y+92);
		lodRectf.set(npc_x, npc_y-50, npc_x+npc_w, npc_y);
		}
		if(npc_y>830){
			isDie=true;
			NpcMasege.isCar[tempCar]--;
		}

	}

}
