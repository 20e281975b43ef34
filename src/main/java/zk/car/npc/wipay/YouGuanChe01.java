/*
 * A traffic car with the tallest hitbox here, drawn from texture slot 20 with attack 10 and 15 hit
 * points; it moves and rebuilds its boxes each tick and dies below 830.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

public class YouGuanChe01 extends Npc {

	public YouGuanChe01(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		npcRectF=new RectF();
		lodRectf=new RectF();
		npc_w=NpcMasege.npc[20].tw;
		npc_h=NpcMasege.npc[20].th;
		atk=10;
		hp=15;
	}

	@Override
	public void ImageInit() {

	}

	@Override
	public void myDraw(Canvas c) {
		if(!isDie){
			super.myDraw(c);
		NpcMasege.npc[20].drawTexture(c, npc_x, npc_y, npc_r, null);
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
		// The body box is 43 wide and 194 tall, against the under-100 heights of the other cars'
		// boxes.
		npcRectF.set(npc_x+5, npc_y, npc_x+48, npc_y+194);
		lodRectf.set(npc_x, npc_y-50, npc_x+npc_w, npc_y);
		}
		if(npc_y>830){
			isDie=true;
			NpcMasege.isCar[tempCar]--;
		}

	}

}
