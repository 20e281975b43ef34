/*
 * Moves this car down the road by map.RoadSpeed minus its own speed each frame, and refreshes its
 * collision box plus a 40-pixel-tall box just above it. Once the car passes y 830 it retires
 * itself; while dead, both boxes stay parked off screen.
 */
package zk.car.npc.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

import zk.car.imp.wipay.Screen;

/**
* 红色NPC车，在游戏中作为可移动障碍物出现
* */
public class HongSeChe01 extends Npc {	
	public HongSeChe01(float npc_x,float npc_y,int speed,int tempcar){
		super(npc_x,npc_y,speed,tempcar);
	}

	public void npcInit(){
		   //基本数据--攻击、血量
		   this.atk = 2;
		   this.hp = 5;
		  //图片宽高
		  this.npc_w=NpcMasege.npc[0].tw;
		  this.npc_h=NpcMasege.npc[0].th;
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
		    NpcMasege.npc[0].drawTexture(c, npc_x, npc_y, npc_r, null);
		}
		
	}
	
	public void logic(){
		//死了之后矩形移出屏幕
		if(this.isDie){
			 this.npcRectF.set(-100, -100, -100 ,-100);
			 this.lodRectf.set(-200, -200, -200, -200);
		}else{
		// With RoadSpeed 8 and speed 3 the car drops 5 px a frame; a speed above RoadSpeed makes
		// it climb.
		this.npc_y += Screen.map.RoadSpeed-this.speed;
		this.npcSmarte();
		}
	}

	 private void npcSmarte(){
		 if(!this.isBoom||!this.isDie){
		      this.npcRectF.set(this.npc_x, this.npc_y, this.npc_x+30, this.npc_y+60);
			  this.lodRectf.set(this.npc_x+0, this.npc_y-50, this.npc_x+this.npc_w, this.npc_y-10);
		 }
    		 //NPC车跑出屏幕，回收
    		 if(this.npc_y > 830){
    			//回收模式即该NPC车不绘制==不移动
    			 this.isDie = true;
    			 // Runs once, because isDie then sends later logic calls to the off-screen branch;
    			 // this frees the slot counted in isCar.
    			 NpcMasege.isCar[this.tempCar] --;
    		} 
	 }

}
