/*
 * Saves integer game values in one private SharedPreferences file named GAME_NAME and reads them
 * back. Every call looks the file up again through the static GameView.context, so that context
 * must be set before any method here runs. Each setter commits at once. Each getter falls back to
 * a fixed default when its key is absent, so a fresh install reads level 1, money 0 and so on.
 * Array values are spread over one key per element, made of a prefix and the index, and read back
 * into new arrays of fixed length.
 */
package zk.car.data.wipay;

import android.app.Activity;
import android.content.SharedPreferences;

import zk.car.view.wipay.GameView;

public class AchieveData {
	/**
	 * Name of the preferences file; renaming it leaves earlier saves behind under the old name.
	 */
	public static final String GAME_NAME = "Car60";
	/**
	 * 设置关卡
	 */
	public static void setLv(int lv) {
		// A null GameView.context makes this line throw NullPointerException, as it does in every
		// method here.
		SharedPreferences mySharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("lv", lv);
		// commit writes to storage before returning, so a read made right after sees the new
		// value.
		editor.commit();
	}

	/**
	 * 获取卷数
	 */
	public static int getMoney() {
		SharedPreferences sharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		// A save with no money key yet reads as 0.
		return sharedPreferences.getInt("Money", 0);

	}

	public static void setMoney(int Money) {
		SharedPreferences mySharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("Money", Money);
		editor.commit();
	}

	/**
	 * 获取关卡
	 */
	public static int getLv() {
		SharedPreferences sharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		// Key "lv" is separate from the "lv0" to "lv5" keys that setCar writes, so level and car
		// slots do not overwrite each other.
		return sharedPreferences.getInt("lv", 1); // 得到第几关

	}

	/**
	 * 获取累加
	 */
	public static int getAll() {
		SharedPreferences sharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		return sharedPreferences.getInt("All", 0);

	}

	/**
	 * 设置累加
	 */
	public static void setAll(int All) {
		SharedPreferences mySharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("All", All);
		editor.commit();
	}

	/**
	 * 设置车数量
	 */
	public static void setpresent(int present) {
		SharedPreferences mySharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("present", present);
		editor.commit();
	}

	/**
	 * 获取车数量
	 */
	public static int getpresent() {
		SharedPreferences sharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		// Defaults to 1, not 0, when nothing is stored.
		return sharedPreferences.getInt("present", 1);

	}

	/**
	 * 设置轮胎数量
	 */
	public static void setpresentLT(int presentLT) {
		SharedPreferences mySharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("presentLT", presentLT);
		editor.commit();
	}

	/**
	 * 获取轮胎数量
	 */
	public static int getpresentLT() {
		SharedPreferences sharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		return sharedPreferences.getInt("presentLT", 0);

	}

	/**
	 * 设置血包数量
	 */
	public static void setpresentFH(int presentFH) {
		SharedPreferences mySharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("presentFH", presentFH);
		editor.commit();
	}

	/**
	 * 获得血包数量
	 */
	public static int getpresentFH() {
		SharedPreferences sharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		return sharedPreferences.getInt("presentFH", 0);

	}

	/**
	 * 设置 显示的颜色
	 */
	public static void setpresentColor(int presentColor) {
		SharedPreferences mySharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("presentColor", presentColor);
		editor.commit();
	}

	/**
	 * 获取显示的颜色
	 */
	public static int getpresentColor() {
		SharedPreferences sharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		// Defaults to 1 when nothing is stored, like getpresent.
		return sharedPreferences.getInt("presentColor", 1);

	}

	/**
	 * 存档设置买车
	 */
	public static void setCar(int[] Car) {
		SharedPreferences mySharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// Reads Car[0] to Car[5], so an array shorter than six throws
		// ArrayIndexOutOfBoundsException before anything is committed; extra elements are ignored.
		editor.putInt("lv" + 0, Car[0]);
		editor.putInt("lv" + 1, Car[1]);
		editor.putInt("lv" + 2, Car[2]);
		editor.putInt("lv" + 3, Car[3]);
		editor.putInt("lv" + 4, Car[4]);
		editor.putInt("lv" + 5, Car[5]);
		editor.commit();
	}

	/**
	 * 获取买车
	 */
	public static int[] getCar() {
		SharedPreferences sharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		int[] point = new int[6];
		// Only slot 0 defaults to 1, so a fresh save reads back as {1,0,0,0,0,0}.
		point[0] = sharedPreferences.getInt("lv0", 1);
		point[1] = sharedPreferences.getInt("lv1", 0);
		point[2] = sharedPreferences.getInt("lv2", 0);
		point[3] = sharedPreferences.getInt("lv3", 0);
		point[4] = sharedPreferences.getInt("lv4", 0);
		point[5] = sharedPreferences.getInt("lv5", 0);
		return point;
	}

	/**
	 * 存档设置买轮胎
	 */
	public static void setLT(int[] lt) {
		SharedPreferences mySharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// Needs at least five elements, stored as keys "lt0" to "lt4".
		editor.putInt("lt" + 0, lt[0]);
		editor.putInt("lt" + 1, lt[1]);
		editor.putInt("lt" + 2, lt[2]);
		editor.putInt("lt" + 3, lt[3]);
		editor.putInt("lt" + 4, lt[4]);
		editor.commit();
	}

	/**
	 * 获取买轮胎
	 */
	public static int[] getLT() {
		SharedPreferences sharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		int[] point = new int[5];
		point[0] = sharedPreferences.getInt("lt0", 0);
		point[1] = sharedPreferences.getInt("lt1", 0);
		point[2] = sharedPreferences.getInt("lt2", 0);
		point[3] = sharedPreferences.getInt("lt3", 0);
		point[4] = sharedPreferences.getInt("lt4", 0);
		return point;
	}

	/**
	 * 存档设置血包
	 */
	public static void setFH(int[] fh) {
		SharedPreferences mySharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// Needs at least five elements, stored as keys "fh0" to "fh4".
		editor.putInt("fh" + 0, fh[0]);
		editor.putInt("fh" + 1, fh[1]);
		editor.putInt("fh" + 2, fh[2]);
		editor.putInt("fh" + 3, fh[3]);
		editor.putInt("fh" + 4, fh[4]);
		editor.commit();
	}

	/**
	 * 获取买血包
	 */
	public static int[] getFH() {
		SharedPreferences sharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		int[] point = new int[5];
		point[0] = sharedPreferences.getInt("fh0", 0);
		point[1] = sharedPreferences.getInt("fh1", 0);
		point[2] = sharedPreferences.getInt("fh2", 0);
		point[3] = sharedPreferences.getInt("fh3", 0);
		point[4] = sharedPreferences.getInt("fh4", 0);
		return point;
	}

	/**
	 * 设置分数
	 */
	public static void setPoint(int[] Poin) {
		SharedPreferences mySharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// Keys "Poin0" to "Poin5" are the same ones getPoin reads, even though the two method
		// names differ.
		editor.putInt("Poin" + 0, Poin[0]);
		editor.putInt("Poin" + 1, Poin[1]);
		editor.putInt("Poin" + 2, Poin[2]);
		editor.putInt("Poin" + 3, Poin[3]);
		editor.putInt("Poin" + 4, Poin[4]);
		editor.putInt("Poin" + 5, Poin[5]);
		editor.commit();
	}

	/**
	 * 获取分数
	 */
	public static int[] getPoin() {
		SharedPreferences sharedPreferences = GameView.context.getSharedPreferences(GAME_NAME, Activity.MODE_PRIVATE);
		int[] point = new int[6];
		point[0] = sharedPreferences.getInt("Poin0", 0);
		point[1] = sharedPreferences.getInt("Poin1", 0);
		point[2] = sharedPreferences.getInt("Poin2", 0);
		point[3] = sharedPreferences.getInt("Poin3", 0);
		point[4] = sharedPreferences.getInt("Poin4", 0);
		point[5] = sharedPreferences.getInt("Poin5", 0);
		return point;
	}

}
