/*
 * Same obstacle behaviour as the other NPC cars, using texture npc[2]: it drifts by map.RoadSpeed
 * minus speed, updates its collision and upper boxes, and retires past y 830.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

public class HongSeChe03  extends Npc {
	public HongSeChe03(float npc_x,float npc_y,int speed,int tempcar){
		super(npc_x,npc_y,speed,tempcar);
	}

	public void npcInit(){
		   //基本数据--攻击、血量
		   this.atk = 2;
		   this.hp = 5;
		  //图片宽高
		  this.npc_w=NpcMasege.npc[2].tw;
		  this.npc_h=NpcMasege.npc[2].th;
		  //碰撞矩形
		  this.npcRectF = new RectF();
		  this.lodRectf = new RectF();
	}
	public void ImageInit(){
		
	}
	public void myDraw(Canvas c){
		if(!this.isDie){
			super.myDraw(c);
		    //取得对应的小车图片
		    NpcMasege.npc[2].drawTexture(c, npc_x, npc_y, npc_r, null);
		}
		
	}
	
	public void logic(){
		if(this.isDie){
			 this.npcRectF.set(-100, -100, -100 ,-100);
			 this.lodRectf.set(-200, -200, -200, -200);
		}else{
		this.npc_y += Screen.map.RoadSpeed-this.speed;
		this.npcSmarte();
		}
	}

	 private void npcSmarte(){
		 if(!this.isBoom||!this.isDie){
		      // A 31 by 68 box inset 3 px from the left edge of the sprite.
		      this.npcRectF.set(this.npc_x+3, this.npc_y, this.npc_x+34, this.npc_y+68);
			  this.lodRectf.set(this.npc_x+0, this.npc_y-50, this.npc_x+this.npc_w, this.npc_y-10);
		 }
 	 // The isCar slot is freed only once, since dead cars no longer reach this check.
 	 if(this.npc_y > 830){
 		this.isDie = true;
 		 NpcMasege.isCar[this.tempCar] --;
 	 } 
	  }
}
