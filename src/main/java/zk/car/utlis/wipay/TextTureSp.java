/*
 * Wraps a Bitmap with an offset (tx, ty), its size (tw, th), scale factors, mirror flags and an
 * optional Paint, and draws it onto a Canvas through one reused Matrix. Each draw method first
 * resets that matrix with a set call and then adds translate, scale or rotate steps, so nothing
 * carries over between draws. isDrawC mostly chooses between scaling about the bitmap centre and
 * scaling from the top-left corner, and drawType adjusts the corner placement. setAlpha and setA
 * lazily create the Paint that is used when a caller passes null.
 */
package zk.car.utlis.wipay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

public class TextTureSp {
	/***镜像true.左右翻转,F上下翻转***/
	/***sx,sy放大或缩小***/
	public static final byte DEFAULT = 0;
	public static final byte TYPE2 = 1;
	/**
	 * Read only by the corner (non-isDrawC) modes of drawTexture(g, x, y, paint) and
	 * drawTextureSc; any value other than TYPE2 places the image at the offset point.
	 */
	private byte drawType;
	boolean isClear;
	boolean isLockChangeColor;
	/**
	 * Shared by every draw method; each call overwrites it before drawing.
	 */
	Matrix matrix = new Matrix();
	/**
	 * Stays null until setAlpha or setA is called. Draw calls given a null paint fall back to it,
	 * and drawBitmap accepts a null paint.
	 */
	private Paint paint = null;
	public float tx = 0;
	public float ty = 0;
	/**
	 * Read from the bitmap once at construction; setTextTureSp keeps the old values.
	 */
	public int tw = 0;
	public int th = 0;
	/**
	 * Default 1, changed only through setScale1 or the static setScale.
	 */
	private float sx = 1f;
	private float sy = 1f;
	/**
	 * Mirror flags: when one is set, the draws negate sx or sy.
	 */
	boolean isChageLR;
	boolean isChageUD;
	/**
	 * When true, most draws scale and mirror about the bitmap centre; when false, they scale from
	 * its top-left corner.
	 */
	private boolean isDrawC;

	public TextTureSp(Bitmap bitmap_) {
		bitmap = bitmap_;
		tw = bitmap.getWidth();
		th = bitmap.getHeight();
		tx = 0;
		ty = 0;
		System.gc();
	}

	public TextTureSp(Bitmap bitmap_, float x, float y) {
		bitmap = bitmap_;
		tw = bitmap.getWidth();
		th = bitmap.getHeight();
		tx = x;
		ty = y;
	}

	/**
	 * Shares the same Bitmap object and copies the offset and flip flags; scale, drawType and
	 * paint start at their defaults.
	 */
	public TextTureSp(TextTureSp b) {
		bitmap = b.bitmap;
		tx = b.tx;
		ty = b.ty;
		tw = bitmap.getWidth();
		th = bitmap.getHeight();
		isChageLR = b.isChageLR;
		isChageUD = b.isChageUD;
		isDrawC = b.isDrawC;
	}

	/**
	 * Shares the Bitmap but takes a new offset; flags, scale and paint start at their defaults.
	 */
	public TextTureSp(TextTureSp b, float x, float y) {
		bitmap = b.bitmap;
		tw = bitmap.getWidth();
		th = bitmap.getHeight();
		tx = x;
		ty = y;
	}

	Bitmap bitmap;

	public void setTextTureSp(Bitmap bitmap_) {
		// A null bitmap is logged and ignored; a new one also clears the left-right flip.
		if (bitmap_ != null) {
			bitmap = bitmap_;
			isChageLR = false;
		} else {
			Log.e("重新构建图片图片失败", "setTextTureSp" + bitmap_);
		}
	}

	public void setPointF(float x, float y) {
		this.tx = x;
		this.ty = y;
	}
	public void drawTexture(Canvas g, Paint paint) {
		if(g!=null){
			if (paint == null) {
				paint = this.paint;
			}
			// Translating first and then scaling about the placed image's centre keeps it in place
			// while it grows, shrinks or mirrors. tw / 2 is integer division, so a 101-pixel-wide
			// bitmap pivots 50 pixels in. This overload needs a non-null bitmap.
			matrix.setTranslate(tx, ty);
			if (isChageLR) {
				matrix.postScale(-sx, sy, tx + tw / 2, ty + th / 2);
			} else {
				matrix.postScale(sx, sy, tx + tw / 2, ty + th / 2);
			}
			g.drawBitmap(bitmap,matrix,paint);
		}
		
	}
	public void drawTexture(Canvas g, float x, float y, Paint paint) {
		if(g!=null &&bitmap!=null ){
			if (paint == null) {
				paint = this.paint;
			}
			if (isDrawC) {
				matrix.setTranslate(tx + x, ty + y);
				if (isChageLR) {
					if (isChageUD) {
						matrix.postScale(-sx, -sy, tx + x + tw / 2, ty + y + th
								/ 2);
					} else {
						matrix.postScale(-sx, sy, tx + x + tw / 2, ty + y + th
								/ 2);
					}
				} else {
					if (isChageUD) {
						matrix.postScale(sx, -sy, tx + x + tw / 2, ty + y + th
								/ 2);
					} else{
						matrix.postScale(sx, sy, tx + x + tw / 2, ty + y + th
								/ 2);
					}
				}
			} else {
				// Corner mode scales about the origin before moving, so a mirrored image ends up
				// left of or above the target point: with sx 1 and a left-right flip it spans tx +
				// x - tw to tx + x.
				if (isChageLR) {
					if (isChageUD) {
						matrix.setScale(-sx, -sy);
					} else {
						matrix.setScale(-sx, sy);
					}
				} else {
					if (isChageUD) {
						matrix.setScale(sx, -sy);
					} else{
						matrix.setScale(sx, sy);
					}
				}
				switch (drawType) {
				// TYPE2 centres the scaled image horizontally and aligns its bottom with the
				// unscaled one: tw 100 with sx 0.5 shifts x by 25, and th 80 with sy 0.5 shifts y
				// by 40.
				case TYPE2:
					matrix.postTranslate(tx + x + (tw - tw * sx) / 2,
							ty + y+(th - th * sy));
					break;
				case DEFAULT:
				default:
					matrix.postTranslate(tx + x, ty + y);
					break;
				}
			}
			g.drawBitmap(bitmap,matrix,paint);
		}

	}

	/**
	 * Builds the same matrix as drawTexture(g, x, y, paint) and draws the same result.
	 */
	public void drawTextureSc(Canvas g, float x, float y, Paint paint) {
		if(g!=null &&bitmap!=null ){
			if (paint == null) {
				paint = this.paint;
			}
			if (isDrawC) {
				matrix.setTranslate(tx + x, ty + y);
				if (isChageLR) {
					if (isChageUD) {
						matrix.postScale(-sx, -sy, tx + x + tw / 2, ty + y + th
								/ 2);
					} else {
						matrix.postScale(-sx, sy, tx + x + tw / 2, ty + y + th
								/ 2);
					}
				} else {
					if (isChageUD) {
						matrix.postScale(sx, -sy, tx + x + tw / 2, ty + y + th
								/ 2);
					} else{
						matrix.postScale(sx, sy, tx + x + tw / 2, ty + y + th
								/ 2);
					}
				}
			} else {
				if (isChageLR) {
					if (isChageUD) {
						matrix.setScale(-sx, -sy);
					} else {
						matrix.setScale(-sx, sy);
					}
				} else {
					if (isChageUD) {
						matrix.setScale(sx, -sy);
					} else{
						matrix.setScale(sx, sy);
					}
				}
				switch (drawType) {
				case TYPE2:
					matrix.postTranslate(tx + x + (tw - tw * sx) / 2,
							ty + y + (th - th * sy));
					break;
				case DEFAULT:
				default:
					matrix.postTranslate(tx + x, ty + y);
					break;
				}
			}
			g.drawBitmap(bitmap,matrix,paint);
		}

	}
	/***以(x, y)为图片左上角绘制，忽略tx、ty，没角度改变***/
	public void drawTextureOf(Canvas g, float x, float y, Paint paint) {
		if(g!=null &&bitmap!=null ){
			// These locals shadow the fields, so the position comes from x and y alone.
			float tx = 0;//不需要改变 图片坐标
			float ty = 0;//不需要改变 图片坐标
			if (paint == null) {
				paint = this.paint;
			}
			if (isDrawC) {
				matrix.setTranslate(tx + x, ty + y);
				if (isChageLR) {
					if (isChageUD) {
						matrix.postScale(-sx, -sy, tw / 2 + x ,
								th / 2 + y);
					} else {
						matrix.postScale(-sx, sy, tw / 2 + x ,
								th / 2 + y );
					}
				} else {
					if (isChageUD) {
						matrix.postScale(sx, -sy, tw / 2 + x ,
								th / 2 + y);
					} else{
						matrix.postScale(sx, sy, tw / 2 + x ,
								th / 2 + y );
					}
				}
			} else {
				if (isChageLR) {
					if (isChageUD) {
						matrix.setScale(-sx, -sy);
					} else {
						matrix.setScale(-sx, sy);
					}
				} else {
					if (isChageUD) {
						matrix.setScale(sx, -sy);
					} else{
						matrix.setScale(sx, sy);
					}
				}
			
				// Corner mode here ignores drawType.
				matrix.postTranslate(x, y);
			}
			g.drawBitmap(bitmap,matrix,paint);
		}

	}

	public void drawTextureOf_(Canvas c, float x, float y, float w, float h,
			Paint paint) {
		if(c!=null &&bitmap!=null ){
			if (paint == null) {
				paint = this.paint;
			}
			// Here isDrawC works the other way round: true scales from the top-left corner and
			// false scales about the bitmap centre. setScale overwrites this translate in the
			// corner branches, so it only matters for the centre branches.
			matrix.setTranslate(x, y);
			// When the requested size equals the bitmap size, the stored sx and sy apply.
			// Otherwise the factors are w / tw and h / th, and the stored scale is ignored; for
			// example, tw 100 and w 200 give 2.
			if (w == this.tw && h == this.th) {
				if (isDrawC) {
					if (isChageLR) {
						matrix.setScale(-sx, sy);
					} else {
						matrix.setScale(sx, sy);
					}
					matrix.postTranslate(x, y);
				} else {
					if (isChageLR) {
						matrix
								.postScale(-sx, sy, this.tw / 2 + x,
										this.th / 2 + y);
					} else {
						matrix
								.postScale(sx, sy, this.tw / 2 + x,
										this.th / 2 + y);
					}
				}
			} else {
				if (isDrawC) {
					if (isChageLR) {
						matrix.setScale(-w / (tw + 0.0f), h / (th + 0.0f));
					} else {
						matrix.setScale(w / (tw + 0.0f), h / (th + 0.0f));
					}
					matrix.postTranslate(x, y);
				} else {
					if (isChageLR) {
						// The pivot is the bitmap centre, as in the same-size branch above.
						float tempx = x + this.tw / 2;
						float tempy = y + this.th / 2;
						matrix.postScale(-w / (this.tw + 0.0f), h
								/ (this.th + 0.0f), tempx, tempy);
					} else {
						float tempx = x + this.tw / 2;
						float tempy = y + this.th / 2;
						matrix.postScale(w / (this.tw + 0.0f), h
								/ (this.th + 0.0f), tempx, tempy);
					}
				}
			}
			c.drawBitmap(bitmap, matrix, paint);
		}
	}

	/***
	 * 旋转 自身角度。
	 ***/
	public void drawTexture(Canvas g, float x, float y, float rotate,
			Paint paint) {
		if(g!=null &&bitmap!=null ){
			if (paint == null) {
				paint = this.paint;
			}
			// Rotation ignores the scale and flip flags; centre mode spins the image about the
			// bitmap centre.
			if (isDrawC) {
				matrix.setTranslate(tx + x, ty + y);
				matrix.postRotate(rotate, tx + x + tw / 2, ty + y + th / 2);
			} else {
				// Otherwise the pivot is the middle of the left edge.
				matrix.setTranslate(tx + x, ty + y);
				matrix.postRotate(rotate, tx + x, ty + y + th / 2);
			}

			g.drawBitmap(bitmap,matrix,paint);
		}

	}
	
	public void drawTextureScale(Canvas g, float x, float y, float scale,
			Paint paint) {
		if(g!=null &&bitmap!=null ){
			// Scales x only, from the top-left, and ignores isDrawC. The paint is passed on as
			// given, so a null does not fall back to the stored one.
			if (isChageLR) {
				matrix.setScale(-scale, 1);
			} else {
				matrix.setScale(scale, 1);
			}
			matrix.postTranslate(tx + x, ty + y);
			g.drawBitmap(bitmap,matrix,paint);
		}

	}

	public void drawTextureScale_(Canvas g, float x, float y, float scale,
			float scaleY, Paint paint) {
		if(g!=null &&bitmap!=null ){
			if (isChageLR) {
				matrix.setScale(-scale, scaleY);
			} else {
				matrix.setScale(scale, scaleY);
			}
			matrix.postTranslate(tx + x, ty + y);
			g.drawBitmap(bitmap,matrix,paint);
		}

	}
	
	public TextTureSp setIsDrawC(boolean is) {
		isDrawC = is;
		return this;
	}

	public void setDrawType(byte type) {
		this.drawType = type;
	}

	public void drawTexture_(Canvas g, float x, float y, float rotate) {
		// Always uses the stored paint, rotates about the centre, ignores scale and flips, and
		// needs a non-null canvas and bitmap.
		matrix.setTranslate(tx + x, ty + y);
		matrix
				.postRotate(rotate, tx + x + tw / 2, ty + y + th
						/ 2);
		g.drawBitmap(bitmap,matrix,paint);

	}

	/** x y 位置变换 --- w h 缩放 **/
	public void drawTextureSS(Canvas c, float x, float y, float w, float h,
			Paint paint) {
		if(c!=null &&bitmap!=null ){
			if (paint == null) {
				paint = this.paint;
			}
			// Same branching as drawTextureOf_, including its reversed isDrawC, but positions the
			// image at tx + x, ty + y.
			matrix.setTranslate(tx + x, ty + y);
			if (w == this.tw && h == this.th) {
				if (isDrawC) {
					if (isChageLR) {
						matrix.setScale(-sx, sy);
					} else {
						matrix.setScale(sx, sy);
					}
					matrix.postTranslate(tx + x, ty + y);
				} else {
					if (isChageLR) {
						matrix.postScale(-sx, sy, tx + x + tw / 2,
								ty + y + th / 2);
					} else {
						matrix.postScale(sx, sy, tx + x + tw / 2,
								ty + y + th / 2);
					}
				}
			} else {
				if (isDrawC) {
					if (isChageLR) {
						matrix.setScale(-w / (tw + 0.0f), h / (th + 0.0f));
					} else {
						matrix.setScale(w / (tw + 0.0f), h / (th + 0.0f));
					}
					matrix.postTranslate(tx + x, ty + y);
				} else {
					if (isChageLR) {
						float tempx = tx + x + this.tw / 2;
						float tempy = ty + y + this.th / 2;
						matrix.postScale(-w / (this.tw + 0.0f), h
								/ (this.th + 0.0f), tempx, tempy);
					} else {
						float tempx = tx + x + this.tw / 2;
						float tempy = ty + y + this.th / 2;
						matrix.postScale(w / (this.tw + 0.0f), h
								/ (this.th + 0.0f), tempx, tempy);
					}
				}
			}
			c.drawBitmap(bitmap, matrix, paint);
		}

	}

	// 平铺
	public void brushDraw(Canvas g, float x, float y, int w, int h, int row,
			int col, boolean crop, boolean isM, Paint paint) {
		// Both brushDraw overloads only resolve a null paint to the stored one and hand the bitmap
		// to Utils.
		if (paint == null) {
			paint = this.paint;
		}
		Utils.Brush(g, paint, x, y, w, h, row, col, this.bitmap, crop, isM);
	}

	public void brushDraw(Canvas g, float x, float y, int w, int h, int row,
			int col, float scaleX, float scaleY, Paint paint) {
		if (paint == null) {
			paint = this.paint;
		}
		Utils.BrushMa(g, paint, x, y, w, h, row, col, scaleX, scaleY,
				this.bitmap);
	}

	public final int getWH(boolean isW) {
		return isW ? tw : th;
	}

	public final Bitmap getT() {
		return bitmap;
	}

	public void dispose() {

		// Copies made through the TextTureSp constructors share this Bitmap, so recycling it
		// affects them too.
		bitmap.recycle();

	}

	public void flipLR() {
		if (!isChageLR)
			isChageLR = true;
	}

	public void flipLR_() {
		if (isChageLR)
			isChageLR = false;
	}

	public void flipUD() {
		if (!isChageUD)
			isChageUD = true;
	}

	public void flipUD_() {
		if (isChageUD)
			isChageUD = false;
	}

	public void setARPG(float r, float g, float b) {

	}

	public Bitmap setSprint(float r, float g, float b, float a) {
		return bitmap;
	}

	public void setAlpha(float alpha) {
		// Values above 1 are clamped, and the result maps to 0–255 with truncation, so 0.5 gives
		// 127. This also creates the stored paint, so later null-paint draws use it.
		alpha = alpha >= 1 ? 1 : alpha;
		initP();
		paint.setAlpha((int)(alpha * 255));
	}

	public void setA(boolean isA) {
		initP();
		paint.setAntiAlias(isA);
	}

	public void setScale1(float scale) {
		this.sx = this.sy = scale;
	}

	public void setScale1(float mSX, float sy_) {
		this.sx = mSX;
		this.sy = sy_;
	}

	public void setColorLock(boolean isRepColor) {
		isLockChangeColor = isRepColor;
	}

	public void setClearLock(boolean is) {
		isClear = is;
	}

	public static void setARPGS(float r, float g, float b, TextTureSp[] bs) {
		for (int i = 0; i < bs.length; i++) {
			bs[i].setARPG(r, g, b);
		}
	}

	public void resData() {
	}

	public static void resSprintS(TextTureSp[] bs) {
		for (int i = 0; i < bs.length; i++) {
			bs[i].resData();
		}
	}

	private void initP() {
		if (paint == null) {
			paint = new Paint();
		}
	}

	public static void setScale(TextTureSp[] mTextTureSps, float sx) {
		for(int i =0 ;i<mTextTureSps.length;i++){
			mTextTureSps[i].setScale1(sx);
		}
		
	}
}
