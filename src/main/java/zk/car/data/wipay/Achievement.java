/*
 * Holds the player's progress in static fields that all code shares. The constructor allocates the
 * arrays, sets Property to 1s and then loads everything saved through AchieveData. readData
 * replaces the arrays with new ones from the getters. SetData writes every field back except
 * Property. Because the fields are static, building a new instance reloads the saved state for all
 * users of the class.
 */
package zk.car.data.wipay;

public class Achievement {
	public static int Schedule;// 关卡进入进度
	public static int NubCar;// 不同车的编号
	public static int NubCarColor;// 不同车颜色

	public static int NumCarLT;// 不同车的轮胎
	public static int NumCarFH;// 不同车的血包
	public static int Money;// 卷数
	public static int NumsPlus;// 累
	public static int[] BuyCar;// 买车
	public static int[] BuyHp;
	public static int[] BuyTyre;
	public static int[] Property;
	public static int[] MapPoint;

	public Achievement() {
		BuyCar = new int[6];
		BuyHp = new int[5];
		BuyTyre = new int[5];
		// Property is neither loaded nor saved, so it starts as {1,1,1} after every construction.
		Property = new int[3];
		MapPoint = new int[6];
		Property[0] = 1;
		Property[1] = 1;
		Property[2] = 1;
		// The arrays allocated above are replaced here by the ones the getters return.
		readData();
	}

	public static void setSchedule(byte Schedule) {
		Achievement.Schedule = Schedule;
	}

	public static void setNubCar(byte NubCar) {
		Achievement.NubCar = NubCar;
	}

	@Override
	public String toString() {
		return Schedule + "|" + NubCar + "|";
	}

	/**
	 * Overwrites any in-memory changes that SetData has not yet saved.
	 */
	public static void readData() {
		Schedule = AchieveData.getLv();
		BuyCar = AchieveData.getCar();
		BuyHp = AchieveData.getFH();
		BuyTyre = AchieveData.getLT();
		NubCar = AchieveData.getpresent();
		NubCarColor = AchieveData.getpresentColor();
		NumCarFH = AchieveData.getpresentFH();
		NumCarLT = AchieveData.getpresentLT();
		Money = AchieveData.getMoney();
		MapPoint = AchieveData.getPoin();
		NumsPlus = AchieveData.getAll();

	}

	public static void SetData() {
		AchieveData.setCar(BuyCar);
		AchieveData.setFH(BuyHp);
		AchieveData.setLT(BuyTyre);
		AchieveData.setpresent(NubCar);
		AchieveData.setpresentColor(NubCarColor);
		AchieveData.setLv(Schedule);
		AchieveData.setpresentFH(NumCarFH);
		AchieveData.setpresentLT(NumCarLT);
		AchieveData.setMoney(Money);
		AchieveData.setPoint(MapPoint);
		AchieveData.setAll(NumsPlus);
	}
}
