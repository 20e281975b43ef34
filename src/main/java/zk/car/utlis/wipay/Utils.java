/*
 * Static helpers for a canvas-based Android game: drawing one cell of a sprite sheet through a
 * clip, random rolls and weighted picks, overlap tests between rectangles, circles and line
 * segments, splitting scores into digit arrays, loading bitmaps from assets, frame pacing and
 * scaling from a 480×800 layout. The bitmap loaders build an "assets/..." path and pass it to
 * openResource, which opens it through the AssetManager of GameView.context. getAssetImageFile
 * also puts the folder stored by setFile in front of the name. The sorting routines all reorder
 * the one shared static data array in place.
 */
package zk.car.utlis.wipay;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import zk.car.view.wipay.GameView;

public final class Utils {
	/**
	 * One shared generator, so every call to either getRandom overload draws from the same
	 * sequence.
	 */
	private static Random random=new Random();
	public final static byte LEFT=0x02;
	public final static byte RIGHT=0x03;
   /**
    * Reused by every BrushMa call; setScale there replaces whatever the previous call left in it.
    */
   private static Matrix brushM;
   public static Paint p=new Paint();
   static{
	   p.setColor(Color.RED);
   }
   static {
		brushM = new Matrix();
	}
   /**
    * Draws one cell of a sprite sheet laid out as a grid of hero_w × hero_h cells. The clip is the
    * destination cell, and the sheet is shifted left by col cells and up by row cells so the
    * wanted cell lands inside it. Example: hero at (100,200), cell 32×48, row=1, col=2: the sheet
    * is drawn at (36,152), so sheet pixels 64..96 × 48..96 fill the clip.
    */
   public static void Brush(final Canvas canvas,final Paint paint,final float hero_x,final float hero_y,final float hero_w,final float hero_h,
			   final float row,final float col,final Bitmap hero_bit){
			// The save/restore pair keeps the clip local to this call, so later drawing on the
			// same canvas is not cut off.
			canvas.save();
			canvas.clipRect(hero_x, hero_y,hero_x+hero_w,hero_y+hero_h);//设置有效绘制区域
			canvas.drawBitmap(hero_bit, hero_x-col*hero_w, hero_y-row*hero_h, paint);
			canvas.restore();
	   }
   /**
    * Same drawing as the plain Brush, but cb and rb move the clip. With cb the clip spans
    * hero_x+width-hero_w to hero_x+width, where width is the full sheet width; rb does the same
    * vertically with the sheet height. Example: sheet 128 wide, hero_w=32, hero_x=100, cb=true:
    * the clip is x 196..228. The bitmap offset does not change.
    */
   public static void Brush(final Canvas canvas,final Paint paint,final float hero_x,final float hero_y,final float hero_w,final float hero_h,
		   final float row,final float col,final Bitmap hero_bit,boolean cb,boolean rb){
	   		float left=hero_x;
	   		float top=hero_y;
	   		float right=hero_x+hero_w;
	   		float bottom=hero_y+hero_h;
	   		if(cb){
	   			int width=hero_bit.getWidth();
	   			left=width+hero_x-hero_w;
	   			right=hero_x+width;
	   		}
	   		if(rb){
	   			int height=hero_bit.getHeight();
	   			top=height+hero_y-hero_h;
	   			bottom=hero_y+height;
	   		}
			canvas.save();
			canvas.clipRect(left,top,right,bottom);//设置有效绘制区域
			canvas.drawBitmap(hero_bit, hero_x-col*hero_w, hero_y-row*hero_h, paint);
			canvas.restore();
	   }
   /**
	 * 缩放图片，同时选择区域显示， 避免了bitmap.createBitmap显示
	 * 
	 * @param paint
	 *            画笔
	 * @param hero_x
	 *            横坐标
	 * @param hero_y
	 *            纵坐标
	 * @param hero_w
	 *            新的图片区域宽度
	 * @param hero_h
	 *            新的图片区域高度
	 * @param row
	 *            _列号 (在图片帧规直上起始坐标计算)
	 * @param col
	 *            _行号 (在图片帧横坐标上起始坐标计算)
	 * @param sx
	 *            缩放大小 坐标(保留原有效显示 ：1,缩小0～1,放大1+)
	 * @param sy
	 *            缩放大小 坐标(保留原有效显示 ：1,缩小0～1,放大1+)
	 * @param hero_bit
	 *            显示的图片
	 */
	public static void BrushMa(final Canvas canvas,final Paint paint,
			final float hero_x, final float hero_y, final float hero_w,
			final float hero_h, final float row, final float col,
			final float sx, final float sy, final Bitmap hero_bit) {
		// The clip is one scaled cell, hero_w*sx by hero_h*sy. Example: hero_x=100, hero_w=32,
		// sx=2, col=1: the clip is x 100..164 and the translate is 36, so scaled sheet pixels
		// 64..128 (cell 1) land in the clip.
		canvas.save();
		canvas.clipRect(hero_x, hero_y, hero_w * sx + hero_x, hero_h * sy + hero_y);// 设置有效绘制区域
		brushM.setScale(sx, sy);
		// postTranslate applies after the scale, so this offset is in screen pixels, and a frame of
		// the scaled sheet is hero_w * sx wide and hero_h * sy high.
		brushM.postTranslate(hero_x - col * hero_w * sx, hero_y - row * hero_h * sy);
		canvas.drawBitmap(hero_bit, brushM, paint);
		canvas.restore();
	}
	/**
	 * Returns a mutable copy in the same config and leaves the source unchanged; Bitmap.copy gives
	 * null when the copy cannot be made.
	 */
	public static Bitmap setIsChange(Bitmap b){
		return b.copy(b.getConfig(), true);
	}
	/**
	 * Returns a value from a to b with both ends included. Example a=1, b=6: a non-negative value
	 * %6 gives 0..5, and adding 1 gives 1..6. When b-a+1 is 0 the modulo throws
	 * ArithmeticException, the catch swallows it and a is returned.
	 */
	public static int getRandom(int a,int b){
		int r=a;
		try{
		r=Math.abs(random.nextInt())%(b-a+1)+a;
		}catch (Exception e) {
		}
		return r;
	}
	/**
	 * 在0~100概率下出现的概率
	 */
	public static boolean getRandom(final int r){
		// The roll takes one of 101 values, 0 to 100. Because the check is <=, r=0 still returns
		// true one time in 101, and r=100 always returns true.
		return getRandom(0, 100)<=r;
	}
	/**
	 * Rolls 0..105, 106 outcomes. 0–9 gives a uniform 1..6, 10–69 gives 10..13, 70–95 gives 8 or
	 * 9, 96–99 gives exactly 7, and 100–105 gives any of 1..13. The ranges do not overlap, so the
	 * order of the tests does not change the result.
	 */
	public static int getIndex(){
		int odds=getRandom(0, 105);
		return (odds>=0&&odds<10)?getRandom(1, 6):
			(odds>=96&&odds<100)?7:
				(odds>=70&&odds<96)?getRandom(8, 9):
					(odds>=10&&odds<70)?getRandom(10, 13):getRandom(1,13);
	}
	/**
	 * Tests two axis-aligned boxes given as x, y, width, height. Shared edges do not count as
	 * overlap. Example: (0,0,10,10) and (10,0,5,5): 0+10<=10, so the result is false.
	 */
	private static boolean isRam(float x,float y,float w,float h,float x1,float y1,float w1,float h1){
		return  !(x+w<=x1)&&
		!(x>=x1+w1)&&
		!(y+h<=y1)&&
		!(y>=y1+h1);
	}
	/**
	 * Converts both RectFs to x/y/width/height form for isRam.
	 */
	public static  boolean isRect(RectF a,RectF b){
		return Utils.isRam(a.left, a.top, a.width(), a.height(), b.left, b.top,b.width(), b.height());
	}
	/*传入的必须是矩形*/
	public static boolean isRectRound(RectF round,RectF rect){
		// Treats round as a circle with radius half its width, centred at left+r, top+r, so its
		// height is ignored. hx and hy are the distances between the centres on each axis.
		boolean iscoll=false;
		float r=(round.right-round.left)/2;
		float  x=round.left+r ;
		float y=round.top+r;
		float   hx=Math.abs(x-(rect.left+(rect.right-rect.left)/2));//横向重叠部分
		float   hy=Math.abs(y-(rect.top+(rect.bottom-rect.top)/2));  //纵向重叠部分   
		// If either distance is more than the box's half extent plus r, the shapes are apart on
		// that axis.
		if (hx>((rect.right-rect.left)/2+r) || hy>((rect.bottom-rect.top)/2+r)) 
		{
			iscoll=false;
		}else{

			// Past the first test, a centre inside the box's vertical or horizontal band means the
			// circle reaches the box.
			if ((hx<=(rect.right-rect.left)/2 )) 
			{
				iscoll=true;
			}else if(hy<=(rect.bottom-rect.top)/2){
				iscoll=true;
			}else{
				// Otherwise only the nearest corner can touch, so the squared distance from the
				// circle centre to that corner is compared with r². Example: box 0..10, circle r=2
				// at (11,11): 1+1=2<=4, a hit; at (12,12): 4+4=8>4, a miss.
				float  hxy=(hx-(rect.right-rect.left)/2)*(hx-(rect.right-rect.left)/2)+(hy-(rect.bottom-rect.top)/2)*(hy-(rect.bottom-rect.top)/2);
				if(hxy<=r*r){
					iscoll=true;
				}else{
					iscoll=false;
				}

			}
		}

		return iscoll;
	}
	/**
	 * Walks the segment one x step at a time on y=k*x+b, truncating y to an int, and tests a 1×1
	 * box at each sample against the rectangle, returning at the first hit. Example (0,0)→(4,8):
	 * k=2, b=0, samples (0,0),(1,2),(2,4),(3,6),(4,8). When x1==x2 the double division gives an
	 * infinite or NaN k, which is never used: the vertical branch steps along y instead, stopping
	 * before y2.
	 */
	public static boolean lineWidthRect(final int x1,final int y1,final int x2,final int y2,final int x,final int y,final int width,final int height){
		double k=(double)(y1-y2)/(double)(x1-x2);
		double b=y1-k*x1;
		if(x1<x2){
			for(int i=x1;i<=x2;i++){
					int yy=(int)(i*k+b);
					if(isRam(i, yy, 1, 1, x, y, width, height)){
						return true;
					}
			}
		}else if(x1>x2){
			for(int i=x1;i>=x2;i--){
					int yy=(int)(i*k+b);
					if(isRam(i, yy, 1, 1, x, y, width, height)){
						return true;
					}
			}
		}else{
			if(y1<=y2){
					for(int i=y1;i<y2;i++){
						if(isRam(x1, i, 1, 1, x, y, width, height)){
							return true;
						}
					}
			}else{
				for(int i=y1;i>y2;i--){
					if(isRam(x1, i, 1, 1, x, y, width, height)){
						return true;
					}
				}
			}
		}
		
		return false;
	}
	/**
	 * Same walk as the other lineWidthRect overload, with the rectangle taken from an
	 * android.graphics.Rect.
	 */
	public static boolean lineWidthRect(final int x1,final int y1,final int x2,final int y2,final Rect r){
		double k=(double)(y1-y2)/(double)(x1-x2);
		double b=y1-k*x1;
		final int x=r.left;
		final int y=r.top;
		final int width=r.width();
		final int height=r.height();
		if(x1<x2){
			for(int i=x1;i<=x2;i++){
					int yy=(int)(i*k+b);
					if(isRam(i, yy, 1, 1, x, y, width, height)){
						return true;
					}
			}
		}else if(x1>x2){
			for(int i=x1;i>=x2;i--){
					int yy=(int)(i*k+b);
					if(isRam(i, yy, 1, 1, x, y, width, height)){
						return true;
					}
			}
		}else{
			if(y1<=y2){
					for(int i=y1;i<y2;i++){
						if(isRam(x1, i, 1, 1, x, y, width, height)){
							return true;
						}
					}
			}else{
				for(int i=y1;i>y2;i--){
					if(isRam(x1, i, 1, 1, x, y, width, height)){
						return true;
					}
				}
			}
		}
		
		return false;
	}
	/*按照圆算*/
	public static boolean isRoundS(final float x1,final float y1,final float x2,final float y2,final float r1,final float r2){
			// Circles touch when the distance between their centres is at most r1+r2, and touching
			// counts. Example: centres (0,0) and (3,4), radii 2 and 3: distance 5<=5, so true.
			return Math.sqrt(Math.pow(x1-x2,2)+Math.pow(y1-y2,2))<=(r1+r2);
	}
	/**
	 * Each RectF is treated as a circle at its centre with radius half its width; height is not
	 * used.
	 */
	public static boolean isRoundS(final RectF round1,final RectF round2){
			float x1=round1.centerX();
			float y1=round1.centerY();
			float x2=round2.centerX();
			float y2=round2.centerY();
			float r1=round1.width()/2;
			float r2=round2.width()/2;
		return Math.sqrt(Math.pow(x1-x2,2)+Math.pow(y1-y2,2))<=(r1+r2);
	}
	/**
	 * 边并行对边碰撞算法
	 */
		  public boolean isCollsionWithRect(Rect [] a,Rect [] b,int x,int y){  
		  
		  
		        //如果他们的宽高都不超过最小值就会产生碰撞  
		    	for(int i=0;i<a.length;i++){
		    		// An instance method, unlike its neighbours. Each rectangle of a is tested
		    		// against each rectangle of b, and the first pair that passes returns true.
		    		// The same x,y is added to both sides.
		    		Rect A=a[i];
		  	        int x1 = A.left+x;  
		  	        int y1 = A.top+y;  
		  	        int w1 = A.right-A.left;  
		  	        int h1 = A.bottom-A.top;  
		    		for(int i1=0;i1<b.length;i1++){
		    			Rect B=b[i1];
		  	  
		  	        int x2 = B.left+x;  
		  	        int y2 = B.top+y;  
		  	        int w2 = B.right-B.left;  
		  	        int h2 = B.bottom-B.top;  
		  	          
		  	        if((x1 < x2 || x1 <= x2 + w2) && (x1 > x2 || x1 + w1 > x2)
		  	        		&& (y1 < y2 || y1 < y2 + h2) && (y1 > y2 || y1 + h1 > y2)){  
		  	            return true;  
		  	        }  
		    			
		    		}
		    	}
		    	return false;
		}
		/**
		 * Same test as isRect.
		 */
		public static boolean isRectF(RectF a,RectF b){
			return Utils.isRect(a, b);
		}
		/**
		 * 回收位图
		 */
		public static void bitmapRecycle(TextTureSp bit){
			// Tolerates null; only a non-null sprite is disposed.
			if(bit!=null){
				bit.dispose();
			}
		}
		/**
		 * A null array and null entries are both skipped.
		 */
		public static void bitmapRecycle(TextTureSp ...bit ){
			if(bit!=null){
				for(int i=0;i<bit.length;i++){
					if(bit[i]!=null){
						bit[i].dispose();
					}
				}
			}
		}
		/**
		 * True when y is within on of y1, both ends included. Example y=10, y1=12, on=2: true.
		 */
		public static boolean isOnXy(float y, float y1,float on) {
			return y+on>=y1&&y-on<=y1;
		}
		/**
		 * && binds tighter than ||, so this is true when y or y1 lies in the closed span between Y
		 * and Y1, whichever of those two is larger.
		 */
		public static boolean isOnXy(float y, float y1,float Y,float Y1) {
			return y >= (Y < Y1 ? Y : Y1) && y<= (Y > Y1 ? Y : Y1) ||
				   y1 >= (Y < Y1 ? Y : Y1)&& y1 <= (Y > Y1 ? Y : Y1) 	;
		}
		/**
		 * Six slots with the most significant digit first, right-aligned and padded with leading
		 * zeros. Example 472 → [0,0,0,4,7,2]. A negative input lands in the first branch and is
		 * stored as is in slot 5, and anything above 999999 gives six nines.
		 */
		public static int[] getPoint_(int point ){
			int[] points;
			if(point< 10) {
				points = new int[6];
				points[5] = point;
			} else if((point >= 10) && (point < 100)) {
				int gewei = point / 10;
				int shiwei = point % 10;
				points = new int[6];
				points[4] = gewei;
				points[5] = shiwei;
			} else if((point >= 100) && (point < 1000)) {
				int qiangwei = point / 100;
				int bawei = (point % 100) / 10;
				int shiwei = (point % 10);
				points = new int[6];
				points[3] = qiangwei;
				points[4] = bawei;
				points[5] = shiwei;
			} else if ((point >= 1000) && (point < 10000)) {
				int qianwei = point / 1000;
				int baiwei = (point % 1000) / 100;
				int shiwei = (point % 100) / 10;
				int gewei = (point % 10);
				points = new int[6];
				points[2] = qianwei;
				points[3] = baiwei;
				points[4] = shiwei;
				points[5] = gewei;
			} else if ((point >= 10000) && (point <= 99999)) {
				int wanwei = point / 10000;
				int qianwei = (point % 10000) / 1000;
				int baiwei = (point % 1000) / 100;
				int shiwei = (point % 100) / 10;
				int gewei = (point % 10);
				points = new int[6];
				points[1] = wanwei;
				points[2] = qianwei;
				points[3] = baiwei;
				points[4] = shiwei;
				points[5] = gewei;
			}else if(point>=100000&&point<=999999){
				int sw = point / 100000;
				int ww= (point % 100000) / 10000;
				int qw = (point % 10000) / 1000;
				int bw = (point % 1000) / 100;
				int s = (point % 100) / 10;
				int g = (point % 10);
				points = new int[] {sw ,ww ,qw ,bw ,s , g };
			}else{
				//出错
				points=new int[] {9 ,9 ,9 ,9 ,9 , 9 };
			}
			return points;
		}
		/**
		 * Only as many slots as there are digits, least significant first. Example 472 → [2,7,4]
		 * and 47 → [7,4]; a negative input becomes a single element.
		 */
		public static int[] getPoints(int point){
			int[] points;
			if(point< 10) {
				points = new int[]{point};
			} else if((point >= 10) && (point < 100)) {
				int gewei = point / 10;
				int shiwei = point % 10;
				points = new int[]{shiwei,gewei};
			} else if((point >= 100) && (point < 1000)) {
				int qiangwei = point / 100;
				int bawei = (point % 100) / 10;
				int shiwei = (point % 10);
				points = new int[]{shiwei,bawei,qiangwei};
			} else if ((point >= 1000) && (point < 10000)) {
				int qianwei = point / 1000;
				int baiwei = (point % 1000) / 100;
				int shiwei = (point % 100) / 10;
				int gewei = (point % 10);
				points = new int[]{gewei,shiwei,baiwei,qianwei};
			} else if ((point >= 10000) && (point <= 99999)) {
				int wanwei = point / 10000;
				int qianwei = (point % 10000) / 1000;
				int baiwei = (point % 1000) / 100;
				int shiwei = (point % 100) / 10;
				int gewei = (point % 10);
				points = new int[]{gewei,shiwei,baiwei,qianwei,wanwei};
			}else if(point>=100000&&point<=999999){
				int sw = point / 100000;
				int ww= (point % 100000) / 10000;
				int qw = (point % 10000) / 1000;
				int bw = (point % 1000) / 100;
				int s = (point % 100) / 10;
				int g = (point % 10);
				points = new int[] {g ,s , bw ,qw , ww , sw};
			}else{
				//出错
				points=new int[] {9 ,9 ,9 ,9 ,9 , 9 };
			}
			return points;
		}
		/**
		 * Three slots, most significant digit first, for 0..999. Example 47 → [0,4,7]; 1000 and
		 * above give [9,9,9].
		 */
		public static int[] getPoint3(int point){
			int[] points;
			if(point< 10) {
				points = new int[]{0,0,point};
			} else if((point >= 10) && (point < 100)) {
				int gewei = point / 10;
				int shiwei = point % 10;
				points = new int[]{0,gewei,shiwei};
			} else if((point >= 100) && (point < 1000)) {
				int qiangwei = point / 100;
				int bawei = (point % 100) / 10;
				int shiwei = (point % 10);
				points = new int[]{qiangwei,bawei,shiwei};
			}else{
				//出错
				points=new int[] {9 ,9 ,9};
			}
			return points;
		}
		/**
		 * Six slots with the digits in reverse order packed at the end and zeros in front. Example
		 * 472 → [0,0,0,2,7,4], 123456 → [6,5,4,3,2,1].
		 */
		public static int[] getPoint(int point ){
			int[] points;
			if(point< 10) {
				points = new int[6];
				points[5] = point;
			} else if((point >= 10) && (point < 100)) {
				int gewei = point / 10;
				int shiwei = point % 10;
				points = new int[6];
				points[4] = shiwei;
				points[5] = gewei;
			} else if((point >= 100) && (point < 1000)) {
				int qiangwei = point / 100;
				int bawei = (point % 100) / 10;
				int shiwei = (point % 10);
				points = new int[6];
				points[3] = shiwei;
				points[4] = bawei;
				points[5] = qiangwei;
			} else if ((point >= 1000) && (point < 10000)) {
				int qianwei = point / 1000;
				int baiwei = (point % 1000) / 100;
				int shiwei = (point % 100) / 10;
				int gewei = (point % 10);
				points = new int[6];
				points[2] = gewei;
				points[3] = shiwei;
				points[4] = baiwei;
				points[5] = qianwei;
			} else if ((point >= 10000) && (point <= 99999)) {
				int wanwei = point / 10000;
				int qianwei = (point % 10000) / 1000;
				int baiwei = (point% 1000) / 100;
				int shiwei = (point % 100) / 10;
				int gewei = (point % 10);
				points = new int[6];
				points[1] = gewei;
				points[2] = shiwei;
				points[3] = baiwei;
				points[4] = qianwei;
				points[5] = wanwei;
			}else if(point>=100000&&point<=999999){
				int sw = point / 100000;
				int ww= (point % 100000) / 10000;
				int qw = (point % 10000) / 1000;
				int bw = (point % 1000) / 100;
				int s = (point % 100) / 10;
				int g = (point % 10);
				points = new int[] {g ,s , bw ,qw , ww , sw};
			}else{
				//出错
				points=new int[] {9 ,9 ,9 ,9 ,9 , 9 };
			}
			return points;
		}
		/**
		 * Only as many slots as there are digits, most significant first. Example 472 → [4,7,2].
		 */
		public static int[] getPoints_(int point){
			int[] points;
			if(point< 10) {
				points = new int[]{point};
			} else if((point >= 10) && (point < 100)) {
				int gewei = point / 10;
				int shiwei = point % 10;
				points = new int[]{gewei,shiwei};
			} else if((point >= 100) && (point < 1000)) {
				int qiangwei = point / 100;
				int bawei = (point % 100) / 10;
				int shiwei = (point % 10);
				points = new int[]{qiangwei,bawei,shiwei};
			} else if ((point >= 1000) && (point < 10000)) {
				int qianwei = point / 1000;
				int baiwei = (point % 1000) / 100;
				int shiwei = (point % 100) / 10;
				int gewei = (point % 10);
				points = new int[]{qianwei,baiwei,shiwei,gewei};
			} else if ((point >= 10000) && (point <= 99999)) {
				int wanwei = point / 10000;
				int qianwei = (point % 10000) / 1000;
				int baiwei = (point% 1000) / 100;
				int shiwei = (point % 100) / 10;
				int gewei = (point % 10);
				points = new int[]{wanwei,qianwei,baiwei,shiwei,gewei};
			}else if(point>=100000&&point<=999999){
				int sw = point / 100000;
				int ww= (point % 100000) / 10000;
				int qw = (point % 10000) / 1000;
				int bw = (point % 1000) / 100;
				int s = (point % 100) / 10;
				int g = (point % 10);
				points = new int[] {sw ,ww ,qw ,bw ,s , g };
			}else{
				//出错
				points=new int[] {9 ,9 ,9 ,9 ,9 , 9 };
			}
			return points;
		}
		/**
		 * The platform separator, with a backslash as fallback; the loaders build paths with "/",
		 * which matches FS on Android.
		 */
		public final static String FS = System.getProperty("file.separator", "\\");
	   //图片所在的assets子文件夹
		 private static String FilePlace="";
	   /**
	    * The value is put straight in front of the file name, so it must end with its own
	    * separator. Example: setFile("car/") and id "bg" give "assets/car/bg.png". null resets it
	    * to "".
	    */
	   public static void setFile(String file){
		   if(file!=null){
			   FilePlace=file; 
		   }else{
			   FilePlace="";
		   }
	   }
	   /**
	    * openResource only handles paths that begin with this word.
	    */
	   private static final String assetsFlag="assets";
		/**
		 * A name whose fourth-from-last character is '.' and that is longer than 4 characters
		 * keeps its extension; otherwise ".png" is added. Example: "car.jpg" stays as it is, "car"
		 * becomes "car.png".
		 */
		public static Bitmap getAssetImageFile(String id){
			String path="";
			if(id.length()>4&&id.charAt(id.length()-1-3)=='.'){
					 path=assetsFlag+"/"+FilePlace+id;
			}else{
					 path=assetsFlag+"/"+FilePlace+id+".png";
			}
			 // These options request RGB_565, which has no alpha channel.
			 BitmapFactory.Options o=new BitmapFactory.Options(); 
			 o.inJustDecodeBounds=true;
			 o.inPreferredConfig=Bitmap.Config.RGB_565; 
			 o.inInputShareable=true;
			 o.inPurgeable=true;
			//得到Bitmap宽和高
			try (InputStream in = openResource(path,GameView.context)) {
				 BitmapFactory.decodeStream(in,null,o);
			} catch (IOException e) {
			}
			 o.inJustDecodeBounds=false;
			// With inJustDecodeBounds cleared the pixels are decoded. The result is null on
			// IOException, which closing the stream can throw.
			try (InputStream in = openResource(path,GameView.context)) {
				return BitmapFactory.decodeStream(in,null,o);
			} catch (IOException e) {
				return null;
			}
		}
		/**
		 * Same as getAssetImageFile but without the setFile folder, so id is taken relative to the
		 * assets root.
		 */
		public static Bitmap getAssetImage(String id){
			String path="";
			if(id.length()>4&&id.charAt(id.length()-1-3)=='.'){
					 path=assetsFlag+"/"+id;
			}else{
					 path=assetsFlag+"/"+id+".png";
			}
			 BitmapFactory.Options o=new BitmapFactory.Options(); 
			 o.inJustDecodeBounds=true;
			 o.inPreferredConfig=Bitmap.Config.RGB_565; 
			 o.inInputShareable=true;
			 o.inPurgeable=true;
			//得到Bitmap宽和高
			try (InputStream in = openResource(path,GameView.context)) {
				 BitmapFactory.decodeStream(in,null,o);
			} catch (IOException e) {
			}
			 o.inJustDecodeBounds=false;
			try (InputStream in = openResource(path,GameView.context)) {
				return BitmapFactory.decodeStream(in,null,o);
			} catch (IOException e) {
				return null;
			}
		}
		/**
		 * Only names beginning with "assets" (case ignored) or FS+"assets" are opened; anything
		 * else returns null. Everything up to and including the first separator is cut off to get
		 * the name for AssetManager.open. Example: "assets/car/bg.png" opens "car/bg.png".
		 */
		public static InputStream openResource(String resName,Context context)
	    {
	        InputStream is = null;
	        String lowerResName = resName.toLowerCase();
	        if (lowerResName.startsWith(assetsFlag) || lowerResName.startsWith(FS + assetsFlag)) {
	            boolean first = resName.startsWith(FS);
	            AssetManager assetManager = context.getAssets();
	            String name = first ? resName.substring(1) : resName;
	            int i = name.indexOf(FS) + 1;
	            if (i != -1) {
	                name = resName.substring(i);
	            } else {
	                int len = name.length();
	                int from = name.lastIndexOf(FS, 0) + 1;

	                if (from < len) {
	                    name = name.substring(from, len);
	                }
	            }
	            // A missing asset prints the stack trace and returns null, so callers get null
	            // rather than an exception.
	            try {
					is=assetManager.open(name);
				} catch (IOException e) {
					e.printStackTrace();
				}
	            return is;
	        }
	        return null;
	    }
		/**
		 * 延迟
		 * @param begin 系统初始时间
		 * @param t 有多少时间片
		 */
		public static long ThreadSleep(long begin,long t)throws Exception{
			// Frame pacing against a budget of t ms from begin. If time remains, the thread sleeps
			// for it and t is returned; otherwise the elapsed time is returned without sleeping.
			// Example t=33: 20 ms elapsed sleeps 13 and returns 33; 50 ms elapsed returns 50.
			// InterruptedException reaches the caller.
			long next=System.currentTimeMillis()-begin;
			long Time=t- next;
			if(Time>0){
				Thread.sleep(Time);
			}else{
					t=next;
			}
			return t;
	}
		/**
		 * Shared by select, bold and insert, which all reorder it in place; after each one
		 * finishes, the array is in ascending order.
		 */
		static int[] data={2,6,7,8,9,10,22,33,100,13,1,5,3,156,4};
		/*选择排序*/
		public static void select(){
			// The first pass swaps whenever a later value is larger, which leaves the array
			// descending. The two passes after it sort it ascending again by max and min
			// selection.
			for(int i=0;i<data.length-1;i++){
				for(int j=i+1;j<data.length;j++){
						if(data[j]>data[i]){
							replace(data,i,j);
						}
				}
			}
				for(int i=1;i<data.length;i++){
					int makdata=0;
					for(int j=1;j<=data.length-i;j++){
						if(data[j]>data[makdata]){
							makdata=j;
						}
					}
					replace(data,makdata,data.length-i);
				}
				for(int i=0;i<data.length;i++){
					int makdata=i;
					for(int j=i;j<data.length;j++){
						if(data[j]<data[makdata]){
							makdata=j;
						}
					}
					replace(data,makdata,i);
				}
		}
		/*冒泡排序*/
		public static void bold(){
			// An exchange pass sorts it ascending; the bubble pass after it then finds nothing
			// left to swap.
			for(int i=0;i<data.length;i++){
				for(int j=i;j<data.length;j++){
					if(data[j]<data[i]){
						replace(data,i,j);
					}
				}
			}
			for(int i=1;i<data.length;i++){
				for(int j=0;j<data.length-i;j++){
					if(data[j]>data[j+1]){
						replace(data,j,j+1);
					}
				}
			}
		
		}
		/*插入排序*/
		public static void insert(){
			// The first pass sorts ascending, the max-selection pass reverses it to descending,
			// and the final pass inserts each element back into ascending order.
			for(int i=0;i<data.length;i++){
				for(int j=0;j<=i;j++){
					if(data[j]>data[i]){
						replace(data,j,i);
					}
				}
			}
			for(int i=0;i<data.length;i++){
				int makdata=i;
				for(int j=i;j<data.length;j++){
					if(data[j]>data[makdata]){
						makdata=j;
					}
				}
				 replace(data,makdata,i);
			}
				for(int i=0;i<data.length;i++){
					for(int j=0;j<i;j++){
						if(data[j]>data[i]){
							replace(data,j,i);
						}
					}
				}
		
		}
		/**
		 * Prints the shared array to standard output, one value per line.
		 */
		public static void printdata(){
			for(int i=0;i<data.length;i++){
				System.out.println(data[i]);
			}
		}
		/**
		 * Swaps two slots; when x==y the array is unchanged.
		 */
		public static void replace(int [] data,int x,int y){
			int temp=data[x];
			data[x]=data[y];
			data[y]=temp;
		}
		/**
		 * Returns the varargs array itself, turning a list of arguments into a TextTureSp[].
		 */
		public static  TextTureSp[] addTextTureSp(final TextTureSp ...bt){
			return bt;	
		}
		/**
		 * Disposes each non-null sprite and returns null, so assigning the result clears the
		 * caller's reference.
		 */
		public static TextTureSp disPoseTextTureSp(final TextTureSp ...bt){
			for(TextTureSp a:bt){
				if(a!=null){
					a.dispose();
				}
			}
			return null;
		}
		/**
		 * 是否包含于
		 * @param x1 -1 first 数据　条件
		 * 0～ last [0]结果
		 */
		public final static boolean isContains(final int ...x1){
				// x1[0] is the value sought and the rest are candidates. Example
				// isContains(3,1,2,3) gives true; a single argument gives false.
				boolean b=false;
				if(x1!=null){
				for(int i=1;i<x1.length;i++){
					if(x1[0]==x1[i]){
						return true;
					}
				}
				}
				return b;
		}
		/**
		 * Any index outside 0..tab.length-1, too low or too high, becomes 0, so it wraps back to
		 * the start. Example: length 4 and sunx 4 gives 0.
		 */
		public final static int  dealSumLength(int sunx,final Object [] tab){
			if(sunx<0){
				sunx=0;
			}else if(sunx>=tab.length){
				sunx=0;
			}
			return sunx;
		}
		/**
		 * Copies a[begin..end) into b from index 0; b needs at least end-begin slots, and
		 * begin>=end copies nothing.
		 */
		public static void copyDataS(final int [] a,final int begin,final int end,final int [] b){
			for(int i=begin,sum=0;i<end;i++){
				b[sum++]=a[i];
			}
		}
		public static String dataToString(final int [] a){
			StringBuffer sb=new StringBuffer();
			for(int i=0;i<a.length;i++){
				sb.append(a[i]+"|");
			}
			return "";
		}
		/**
		 * Integer.parseInt throws NumberFormatException on any entry that is not a valid int.
		 */
		public final static int[] getIntS(final String [] a){
			int [] temp=new int[a.length];
			for(int i=0;i<a.length;i++){
				temp[i]=Integer.parseInt(a[i]);
			}
			return temp;
		}
		/**
		 * '0' maps to 0 and every other character to 1. Example "1021" → [1,0,1,1].
		 */
		public final static int[] getIntS(final String a){
			int [] temp=new int[a.length()];
			for(int i=0;i<temp.length;i++){
				temp[i]=(a.charAt(i)=='0')?0:1;
			}
			return temp;
		}
		/**
		 * Any non-zero value maps to true.
		 */
		public final static boolean[] getBooleans(final int[] a){
			boolean [] temp=new boolean[a.length];
			for(int i=0;i<a.length;i++){
				temp[i]=a[i]!=0;
			}
			return temp;
		 }
		/**
		 * A null stream gives null. The text is read in 1024-byte chunks, each decoded with the
		 * default charset, and the stream is closed after a full read. On an IOException the text
		 * read so far is returned.
		 */
		public static String getDataString(final InputStream is) {  
			String str=null;
			if(is==null){
				str=null;
			}else{
		        byte[] buffer=new byte[1024];
		        int count; 
		        StringBuilder sb=new StringBuilder();
		        try{   
		            while((count=is.read(buffer))!=-1){
		                sb.append(new String(buffer,0,count));
		            }
		            is.close();
		        }catch(IOException e){            
		        }
		        str=sb.toString();
			}
	        return str;	
		}
		/**
		 * Slot i is filled from the image url+(i+1) and t[0] is left untouched. Example: url
		 * "boom" and length 3 give "boom2" in t[1] and "boom3" in t[2].
		 */
		public final static void getListBit(final TextTureSp[] t,final String url){
			for(int i=1;i<t.length;i++){
				t[i]=new TextTureSp(getAssetImage(url+(i+1)), 0,0);
			}
		}
		public static void toList(){
			ArrayList<String> list = new ArrayList<String>();
			String [] str=new String[list.size()];
			list.toArray(str);
		}
		public static void toArray(){
			
		}
		/**
		 * Draws the decimal digits of life from left to right, jianju pixels apart. Each character
		 * minus '0' indexes tx, so tx[0..9] must hold the digit images and life must not be
		 * negative.
		 */
		public static void drawNumber(Canvas canvas,TextTureSp [] tx,int life,float x,float y,int jianju){
			String sLife = life+"";
			int slenth = sLife.length();
			for (int k = 0; k < slenth; k++) {
				tx[sLife.charAt(k) - '0'].drawTexture(canvas, k * jianju
						+ x, y, null);
			}
		}
		/**
		 * 根据XY比率2维缩放
		 * @param bm 需要转换的Bitmap对象
		 */
		public final static Bitmap scaleToFitXYRatio(Bitmap bm){
			// w/width cancels, so the scale is SCREEN_WIDTH/480 across and SCREEN_HEIGHT/800 down.
			// Example: on a 720×1280 screen a 100×50 bitmap becomes 150×80. When a new bitmap is
			// made, bm is recycled, so callers must use only the returned one.
			float width = bm.getWidth();
			float height = bm.getHeight();
			Matrix m1 = new Matrix();
			float w = GameView.SCREEN_WIDTH / 480f * width;
			float h = GameView.SCREEN_HEIGHT / 800f * height;
			float scale_x = w / width;
			float scale_y = h / height;
			m1.postScale( scale_x, scale_y);
			System.out.println(width+"fsss"+scale_x+"ddd"+scale_y);
			Bitmap scaled = Bitmap.createBitmap(bm, 0, 0, (int) width, (int) height, m1,false);
			// createBitmap hands back bm itself when the scale is 1, and then bm is kept.
			if (scaled != bm && !bm.isRecycled())
				bm.recycle();
			return scaled;
		}
		/**
		 * 高 自适应(480800的h)
		 */
		public static final float getContentH800(float y){
			// Maps a y from the 800-high layout to the screen. Example: screen height 1280, y=400
			// → 640.
			return GameView.SCREEN_HEIGHT*y/800f;
		}
		/**
		 * 宽 自适应(480800的w)
		 */
		public static final float getContentW480(float x){
			// Maps an x from the 480-wide layout to the screen. Example: screen width 720, x=240 →
			// 360.
			return GameView.SCREEN_WIDTH*x/480f;
		}
	}
