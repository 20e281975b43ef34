/*
 * The base falling item: subclasses share px, py, isdie, rectF and indextPro, and this logic marks
 * an item dead once it is past 900, then moves it.
 */
package zk.car.prop.wipay;

import android.graphics.Canvas;
import android.graphics.RectF;

public class Prop {

	public float px;
	public float py;
	public boolean isdie;
	public RectF rectF;
	public int indextPro;
	
	
	
	public Prop() {
		
	}
	

	public void logic(float speed){
		if(isdie==false){
		if(py>900){
			isdie=true;
		}
	 py+=speed;
		}
	}
	public void myDraw(Canvas c){
		if(isdie){
			
		}
		
	}
	
	
	
	
	
	
	
}
