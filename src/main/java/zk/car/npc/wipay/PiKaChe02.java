/*
 * A traffic car drawn from texture slot 18. Each live tick it shifts down by RoadSpeed minus speed
 * and rebuilds its hitboxes. Once it is dead, both boxes are parked off-screen at zero size.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

public class PiKaChe02 extends Npc {

	public PiKaChe02(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		npcRectF=new RectF();
		lodRectf=new RectF();
		atk=8;
		npc_w=NpcMasege.npc[18].tw;
		npc_h=NpcMasege.npc[18].th;
		hp=10;

	}

	@Override
	public void ImageInit() {

	}

	@Override
	public void myDraw(Canvas c) {
		if(!isDie){
			super.myDraw(c);
		NpcMasege.npc[18].drawTexture(c, npc_x, npc_y, npc_r, null);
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
		// The body box is inset 8 from the left and 3 from the top, and is 34 wide and 97 tall.
		npcRectF.set(npc_x+8, npc_y+3, npc_x+42, npc_y+100);
		lodRectf.set(npc_x, npc_y-50, npc_x+npc_w, npc_y);
		}
		// Leaving below 830 marks this car dead and releases its isCar slot.
		if(npc_y>830){
			isDie=true;
			NpcMasege.isCar[tempCar]--;
		}

	}

}
