/*
 * Loads the frame images for explosion, pickup and smoke effects into static arrays, then keeps a
 * list of running PlayEff instances. Each image is placed in two neighbouring slots. PlayEff moves
 * one slot per draw, so every image stays on screen for two draws. Each frame, logic moves every
 * running effect. myDraw then drops the effects marked dead and draws the others. Because the
 * arrays are static, each new EffMsg loads them again and replaces the images all instances share.
 * removeBitmap disposes through every slot.
 */
package zk.car.eff.wipay;

import android.graphics.Canvas;

import java.util.ArrayList;

import zk.car.utlis.wipay.TextTureSp;
import zk.car.utlis.wipay.Utils;

public class EffMsg {
	/**
	 * Twelve slots that hold six distinct images.
	 */
	public static TextTureSp[] effBoom = new TextTureSp[12];
	public static TextTureSp[] effBoom2 = new TextTureSp[12];// 爆炸
	public static TextTureSp[] effGet = new TextTureSp[10];// 吃东西效果图
	public static TextTureSp[] effSmok = new TextTureSp[8];
	public static TextTureSp[] effSmok2 = new TextTureSp[8];
	public static TextTureSp[] effSmok3 = new TextTureSp[8];
	/**
	 * Asset folder prefix; each frame path is this prefix plus the file name plus ".png".
	 */
	public String ImgName = "imgs/eff/";
	public ArrayList<PlayEff> playEffs;// 循环播放效果

	public EffMsg() {
		ImageInit();
		ValueInit();
	}

	private void ValueInit() {
		// Starts empty; callers add effects to it directly.
		playEffs = new ArrayList<PlayEff>();
	}

	private void ImageInit() {
		// The chained assignment stores one TextTureSp in two slots. For effBoom that gives 12
		// slots from 6 images, so a one-shot play lasts 12 draws, each image shown twice.
		effBoom[0] = effBoom[1] = new TextTureSp(Utils.getAssetImage(ImgName
				+ "bao1" + ".png"));
		effBoom[2] = effBoom[3] = new TextTureSp(Utils.getAssetImage(ImgName
				+ "bao2" + ".png"));
		effBoom[4] = effBoom[5] = new TextTureSp(Utils.getAssetImage(ImgName
				+ "bao3" + ".png"));
		effBoom[6] = effBoom[7] = new TextTureSp(Utils.getAssetImage(ImgName
				+ "bao4" + ".png"));
		effBoom[8] = effBoom[9] = new TextTureSp(Utils.getAssetImage(ImgName
				+ "bao5" + ".png"));
		effBoom[10] = effBoom[11] = new TextTureSp(Utils
				.getAssetImage(ImgName + "bao6" + ".png"));

		effBoom2[0] = effBoom2[1] = new TextTureSp(Utils
				.getAssetImage(ImgName + "baob1" + ".png"));
		effBoom2[2] = effBoom2[3] = new TextTureSp(Utils
				.getAssetImage(ImgName + "baob2" + ".png"));
		effBoom2[4] = effBoom2[5] = new TextTureSp(Utils
				.getAssetImage(ImgName + "baob3" + ".png"));
		effBoom2[6] = effBoom2[7] = new TextTureSp(Utils
				.getAssetImage(ImgName + "baob4" + ".png"));
		effBoom2[8] = effBoom2[9] = new TextTureSp(Utils
				.getAssetImage(ImgName + "baob5" + ".png"));
		effBoom2[10] = effBoom2[11] = new TextTureSp(Utils
				.getAssetImage(ImgName + "baob6" + ".png"));
		// Ten slots from five images, jie2 to jie6.
		effGet[0] = effGet[1] = new TextTureSp(Utils.getAssetImage(ImgName
				+ "jie2" + ".png"));
		effGet[2] = effGet[3] = new TextTureSp(Utils.getAssetImage(ImgName
				+ "jie3" + ".png"));
		effGet[4] = effGet[5] = new TextTureSp(Utils.getAssetImage(ImgName
				+ "jie4" + ".png"));
		effGet[6] = effGet[7] = new TextTureSp(Utils.getAssetImage(ImgName
				+ "jie5" + ".png"));
		effGet[8] = effGet[9] = new TextTureSp(Utils.getAssetImage(ImgName
				+ "jie6" + ".png"));

		effSmok[0] = effSmok[1] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan1" + ".png"));
		effSmok[2] = effSmok[3] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan2" + ".png"));
		effSmok[4] = effSmok[5] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan3" + ".png"));
		effSmok[6] = effSmok[7] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan4" + ".png"));

		effSmok2[0] = effSmok2[1] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan1_2" + ".png"));
		effSmok2[2] = effSmok2[3] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan2_2" + ".png"));
		effSmok2[4] = effSmok2[5] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan3_2" + ".png"));
		effSmok2[6] = effSmok2[7] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan4_2" + ".png"));
		effSmok3[0] = effSmok3[1] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan1_3" + ".png"));
		effSmok3[2] = effSmok3[3] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan2_3" + ".png"));
		effSmok3[4] = effSmok3[5] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan3_3" + ".png"));
		effSmok3[6] = effSmok3[7] = new TextTureSp(Utils
				.getAssetImage(ImgName + "yan4_3" + ".png"));
	}

	public void logic(float speed) {
		// Only moves effects; removal happens in myDraw.
		for (int i = 0; i < playEffs.size(); i++) {
			playEffs.get(i).logic(speed);
		}
	}

	public void myDraw(Canvas c) {
		for (int i = 0; i < playEffs.size(); i++) {
			// An effect that flagged itself dead during the previous draw has already shown its
			// last frame, so it is removed here without being drawn.
			if (playEffs.get(i).isdie) {
				// The decrement undoes the loop's increment. After removing index 3, the element
				// that shifted down from 4 to 3 is checked next instead of being skipped.
				playEffs.remove(i--);
			} else {
				playEffs.get(i).myDraw(c);
			}
		}
	}

	public void removeBitmap() {
		for (int i = 0; i < effBoom.length; i++) {
			effBoom[i].dispose();
		}
		for (int i = 0; i < effBoom2.length; i++) {
			effBoom2[i].dispose();
		}

		for (int i = 0; i < effGet.length; i++) {
			effGet[i].dispose();
		}

		for (int i = 0; i < effSmok.length; i++) {
			effSmok[i].dispose();
		}

		for (int i = 0; i < effSmok2.length; i++) {
			effSmok2[i].dispose();
		}
		for (int i = 0; i < effSmok3.length; i++) {
			effSmok3[i].dispose();
		}
	}
}
