/*
 * Byte codes 1 to 5 for five named states: logo, menu, play, lock and help.
 */
package zk.car.constant.wipay;

public interface StateHelp {
	public static final byte LOGO=1;
	public static final byte MENU=2;
	public static final byte PLAY=3;
	public static final byte LOCK=4;
	public static final byte HELP=5;
}
