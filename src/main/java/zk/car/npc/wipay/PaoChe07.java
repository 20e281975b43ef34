/*
 * A traffic car that moves down the road at road speed minus its own speed and keeps two hitboxes;
 * of the cars here, only this one also counts in NpcMasege.isRacing while alive.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

public class PaoChe07 extends Npc {

	public PaoChe07(float npc_x, float npc_y, int speed, int line) {
		super(npc_x, npc_y, speed, line);
	}

	@Override
	public void npcInit() {
		npcRectF=new RectF();
		lodRectf=new RectF();
		NpcMasege.isRacing[tempCar]++;
		npc_w=NpcMasege.npc[16].tw;
		npc_h=NpcMasege.npc[16].th;
		atk=5;
		hp=5;

	}

	@Override
	public void ImageInit() {

	}

	@Override
	public void myDraw(Canvas c) {

		if(!isDie){
			super.myDraw(c);
		NpcMasege.npc[16].drawTexture(c, npc_x, npc_y, npc_r, null);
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
		npcRectF.set(npc_x, npc_y, npc_x+37, npc_y+77);
		lodRectf.set(npc_x, npc_y-50, npc_x+npc_w, npc_y);
		}
		// Once it passes -100 or 850 it dies and decrements both isCar and isRacing; isDie then
		// keeps logic from reaching this check again.
		if(npc_y<-100||npc_y>850){
			isDie=true;
			NpcMasege.isCar[tempCar]--;
			NpcMasege.isRacing[tempCar]--;
		}
	}

}
