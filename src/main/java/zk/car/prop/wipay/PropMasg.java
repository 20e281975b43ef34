/*
 * Loads the shared prop textures and runs every falling item each tick. logic first lets the
 * spawner for MenuView.chooseNub add LuZhang items after a 50-tick wait. It then rolls random
 * chances for Shu, wudi, Gold, Qiao and TimeUp items, advances every prop and the Qiao, and adds
 * TimeUp items as GameView.timeFinl passes set values. myDraw draws live props, removes dead ones
 * and draws the Qiao last. removeBitmap disposes the textures ImageInit loaded.
 */
package zk.car.prop.wipay;

import android.graphics.Canvas;

import java.util.ArrayList;

import zk.car.imp.wipay.Screen;
import zk.car.utlis.wipay.TextTureSp;
import zk.car.utlis.wipay.Utils;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MenuView;

public class PropMasg {
	public String ImgName = "imgs/prop/";
	/**
	 * These are static so prop classes can reach them as PropMasg.bmpros; slots 4 and 5 are drawn
	 * by LuDeng and slots 6 to 8 by LuZhang.
	 */
	public static TextTureSp bmpros[] = new TextTureSp[11];
	public static TextTureSp wudi, wudi_kuang;// 无敌以及光亮
	public static TextTureSp timeup, timeupFreme;
	/**
	 * Live props; dead ones stay in the list until the next myDraw removes them.
	 */
	public ArrayList<Prop> props;
	public static TextTureSp[] goldSp = new TextTureSp[12];
	public static TextTureSp gantanSp;
	/**
	 * Ticks since the last LuZhang; the level spawners run only once this exceeds 50.
	 */
	private int AddTime;
	/**
	 * Latch so that each of timeFinl 30, 20 and 10 adds only one TimeUp, however many ticks that
	 * value lasts.
	 */
	private boolean isTimeUp;
	/**
	 * Counts up to 11 after each Gold, then stays there while each tick rolls for the next one.
	 */
	private int intervalG;

	public PropMasg() {
		ImageInit();
		ValueInit();
	}

	private void ImageInit() {
		bmpros[0] = new TextTureSp(Utils.getAssetImage(ImgName + "shu1" + ".png"));
		bmpros[1] = new TextTureSp(Utils.getAssetImage(ImgName + "shu2" + ".png"));
		bmpros[2] = new TextTureSp(Utils.getAssetImage(ImgName + "shu3" + ".png"));
		bmpros[3] = new TextTureSp(Utils.getAssetImage(ImgName + "shu4" + ".png"));
		bmpros[4] = new TextTureSp(Utils.getAssetImage(ImgName + "ludeng1" + ".png"));
		bmpros[5] = new TextTureSp(Utils.getAssetImage(ImgName + "ludeng2" + ".png"));
		bmpros[6] = new TextTureSp(Utils.getAssetImage(ImgName + "luzhang" + ".png"));
		bmpros[7] = new TextTureSp(Utils.getAssetImage(ImgName + "luzhang2" + ".png"));
		bmpros[8] = new TextTureSp(Utils.getAssetImage(ImgName + "luzhang3" + ".png"));
		bmpros[9] = new TextTureSp(Utils.getAssetImage(ImgName + "youzhi" + ".png"));
		bmpros[10] = new TextTureSp(Utils.getAssetImage(ImgName + "qiao1" + ".png"));
		wudi = new TextTureSp(Utils.getAssetImage(ImgName + "wudi" + ".png"));
		wudi_kuang = new TextTureSp(Utils.getAssetImage(ImgName + "guangkuang" + ".png"));
		timeup = new TextTureSp(Utils.getAssetImage(ImgName + "shalou" + ".png"));
		timeupFreme = new TextTureSp(Utils.getAssetImage(ImgName + "quan" + ".png"));

		// Each group of three slots shares one texture, so Gold's 12-frame loop shows each of four
		// images for three ticks.
		goldSp[2] = goldSp[1] = goldSp[0] = new TextTureSp(Utils.getAssetImage(ImgName + "coin1" + ".png"));
		goldSp[5] = goldSp[4] = goldSp[3] = new TextTureSp(Utils.getAssetImage(ImgName + "coin2" + ".png"));
		goldSp[8] = goldSp[7] = goldSp[6] = new TextTureSp(Utils.getAssetImage(ImgName + "coin3" + ".png"));
		goldSp[11] = goldSp[10] = goldSp[9] = new TextTureSp(Utils.getAssetImage(ImgName + "coin4" + ".png"));
		gantanSp = new TextTureSp(Utils.getAssetImage(ImgName + "gantan" + ".png"));

		timeupFreme.setIsDrawC(true);
		for (int i = 0; i < bmpros.length; i++) {
			bmpros[i].setIsDrawC(true);
		}
	}

	public void ValueInit() {

		props = new ArrayList<Prop>();
		isTimeUp = false;
		AddTime = 0;
		intervalG = 0;
	}

	/**
	 * At most one Qiao exists, and it is replaced only when there is none or the current one has
	 * passed 850, so a live one is never cut off.
	 */
	private Qiao qiao;
	private int ldIndext;

	public void logic(float speed) {
		AddTime++;
		// Example: with chooseNub 2 and RoadSpeed above 4, a LuZhang is added when getRandom(200,
		// 500) returns 200, which resets AddTime and restarts the 50-tick wait.
		if (AddTime > 50) {
			switch (MenuView.chooseNub) {
			case 1:
				updateProp1();
				break;
			case 2:
				updateProp2();
				break;
			case 3:
				updateProp3();
				break;
			case 4:
				updateProp4();
				break;
			case 5:
				updateProp5();
				break;
			case 6:
				updateProp6();
				break;

			default:
				break;
			}
		}
		if (Utils.getRandom(0, 250) == 10) {
			props.add(new Shu());
		}
		// 无敌随机
		if (Utils.getRandom(0, 1000) == 11) {
			props.add(new wudi());
		}
		// 随机分币

		if (intervalG > 10) {
			if (Screen.map.RoadSpeed < 5) {
				if (Utils.getRandom(0, 80) == 0) {
					props.add(new Gold());
					intervalG = 0;
				}
			} else if (Screen.map.RoadSpeed < 8) {
				if (Utils.getRandom(0, 60) == 0) {
					props.add(new Gold());
					intervalG = 0;
				}
			} else if (Screen.map.RoadSpeed < 9) {
				if (Utils.getRandom(0, 50) == 0) {
					props.add(new Gold());
					intervalG = 0;
				}
			} else if (Screen.map.RoadSpeed < 10) {
				if (Utils.getRandom(0, 40) == 11) {
					props.add(new Gold());
					intervalG = 0;
				}
			} else if (Screen.map.RoadSpeed < 12) {
				if (Utils.getRandom(0, 35) == 0) {
					props.add(new Gold());
					intervalG = 0;
				}
			} else if (Screen.map.RoadSpeed >= 12) {
				if (Utils.getRandom(0, 30) == 0) {
					props.add(new Gold());
					intervalG = 0;
				}
			}

		} else {
			intervalG++;
		}

		if (Utils.getRandom(0, 700) == 300) {
			if (qiao != null) {
				if (qiao.py > 850) {
					qiao = new Qiao();
				}
			} else {
				qiao = new Qiao();
			}
		}
		// This loop goes by index: items added earlier this tick are advanced at once, and nothing
		// is removed here.
		for (int i = 0; i < props.size(); i++) {
			props.get(i).logic(speed);
		}
		// 路灯序列
		if (ldIndext < 100) {
			ldIndext++;
		} else {
			ldIndext = 0;
		}
		if (qiao != null) {
			qiao.logic(speed);
		}
		// Example: when timeFinl reaches 30, one TimeUp is added and the latch is set; 28 clears
		// the latch, so 20 can add the next TimeUp, and then 10.
		if (GameView.timeFinl == 30 && isTimeUp == false) {
			isTimeUp = true;
			props.add(new TimeUp());
		}
		if (GameView.timeFinl == 20 && isTimeUp == false) {
			isTimeUp = true;
			props.add(new TimeUp());
		}
		if (GameView.timeFinl == 10 && isTimeUp == false) {
			isTimeUp = true;
			props.add(new TimeUp());
		}
		if (GameView.timeFinl == 38 || GameView.timeFinl == 28 || GameView.timeFinl == 18 || GameView.timeFinl == 8) {
			isTimeUp = false;
		}
		// Below 40, extra TimeUp items may also appear at random, ignoring the latch.
		if (GameView.timeFinl < 40) {
			if (Utils.getRandom(0, 1000) == 0) {
				props.add(new TimeUp());
			}
		}
	}

	private void updateProp6() {
		if (Screen.map.RoadSpeed > 4) {
			// Levels 3, 4 and 6 share this roll over 300 to 1000, while level 2 rolls over 200 to
			// 500.
			if (Utils.getRandom(300, 1000) == 500) {
				props.add(new LuZhang());
				AddTime = 0;

			}
		}
	}

	private void updateProp5() {
	}

	private void updateProp4() {
		if (Screen.map.RoadSpeed > 4) {
			if (Utils.getRandom(300, 1000) == 500) {
				props.add(new LuZhang());
				AddTime = 0;

			}
		}
	}

	private void updateProp3() {
		// 路障
		if (Screen.map.RoadSpeed > 4) {
			if (Utils.getRandom(300, 1000) == 500) {
				props.add(new LuZhang());
				AddTime = 0;

			}
		}
	}

	private void updateProp2() {
		// 路障
		if (Screen.map.RoadSpeed > 4) {
			if (Utils.getRandom(200, 500) == 200) {
				props.add(new LuZhang());
				AddTime = 0;

			}
		}
	}

	private void updateProp1() {
	}

	public void myDraw(Canvas c) {
		// Walks backwards so that removing index i does not shift the props still to visit; this
		// is the only place dead props leave the list.
		for (int i = props.size() - 1; i >= 0; i--) {
			if (props.get(i) != null) {
				if (props.get(i).isdie) {
					props.remove(i);
				} else {
					props.get(i).myDraw(c);

				}
			}
		}
		// The Qiao is drawn after all props, so it appears above them.
		if (qiao != null) {
			qiao.myDraw(c);
		}

	}

	/**
	 * Releases every texture ImageInit loaded; a new PropMasg loads them again.
	 */
	public void removeBitmap() {
		timeup.dispose();
		timeupFreme.dispose();
		wudi.dispose();
		wudi_kuang.dispose();
		for (int i = 0; i < goldSp.length; i++) {
			goldSp[i].dispose();
		}
		for (int i = 0; i < bmpros.length; i++) {
			bmpros[i].dispose();
		}
		gantanSp.dispose();
		
	}
}
