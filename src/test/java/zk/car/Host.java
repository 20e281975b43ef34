/*
 * Plays the device's part for the tests. The game thread draws into one bitmap, and each post
 * copies that bitmap into a second one and counts a frame; tests read pixels and frame counts from
 * the copy. The waiting methods poll with short sleeps while idling the main looper, so messages
 * the game posts to MainActivity.mHandler run on the test thread in between. A Host is ready once
 * constructed, and stop() ends it.
 */
package zk.car;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import zk.car.activity.wipay.MainActivity;
import zk.car.view.wipay.GameView;

/**
 * The device's part under Robolectric: a 480x800 screen (robolectric.properties), a surface whose
 * frames land in a bitmap, media players for the raw sounds, an accelerometer, and the main
 * looper that runs MainActivity.mHandler. No game logic.
 */
public class Host implements SurfaceHolder {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final GameView view;
	/**
	 * Target of every lockCanvas; the game draws here until it posts.
	 */
	private final Bitmap back = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
	/**
	 * Holds the last posted frame. It is written only in unlockCanvasAndPost and read only through
	 * frame(), both synchronized on this, so a reader always gets a whole frame.
	 */
	private final Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	/**
	 * Number of posts so far, guarded by this; frames(int) waits for it to grow.
	 */
	private int frames;

	public Host() {
		// Every sound source reports 200 ms long with no preparation delay, so the raw sounds can
		// prepare and play under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		controller = Robolectric.buildActivity(MainActivity.class);
		// Added before setup() creates the activity, so the accelerometer already exists when the
		// game is built.
		shadowOf(controller.get().getSystemService(SensorManager.class)).addSensor(accelerometer);
		activity = controller.setup().get();
		view = (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// The game draws through GameView.holder, so it must point at this Host before
		// surfaceCreated starts the game thread.
		GameView.holder = this;
		view.surfaceCreated(this);
		idle();
	}

	/** Takes the surface away, which ends the game thread, then ends the activity. */
	public void stop() {
		view.surfaceDestroyed(this);
		controller.pause().stop().destroy();
	}

	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		// Idling after each event lets anything the touch posted to the main looper run before the
		// caller's next step.
		idle();
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void tilt(float x) {
		shadowOf(activity.getSystemService(SensorManager.class)).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { x, 0, 9.8f }).build());
	}

	/** Lets the game run for ms, idling the main looper so mHandler messages are handled. */
	public void waitMs(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			idle();
			Thread.sleep(5);
		}
		idle();
	}

	/** Waits up to ms for the condition; true when it held. */
	public boolean until(BooleanSupplier condition, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean()) {
			// The condition is tested before the deadline, so one that already holds returns true
			// even with ms 0.
			if (System.currentTimeMillis() > end)
				return false;
			waitMs(5);
		}
		return true;
	}

	/** Waits until n more frames have been posted. */
	public void frames(int n) throws InterruptedException {
		// The target is fixed at the call. If fewer frames arrive within 20 s, the call still
		// returns, without an error.
		int target = frames() + n;
		until(() -> frames() >= target, 20000);
	}

	public synchronized int frames() {
		return frames;
	}

	/** The last posted frame. */
	public synchronized Bitmap frame() {
		// Returns a copy, so callers can keep or scan it while the game thread posts new frames.
		return screen.copy(Bitmap.Config.ARGB_8888, false);
	}

	public int pixel(int x, int y) {
		return frame().getPixel(x, y);
	}

	public void save(File file) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			frame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Override
	public Canvas lockCanvas() {
		// Every lock hands out a fresh canvas on the same back bitmap, so the dirty rectangle
		// below is ignored.
		return new Canvas(back);
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		return lockCanvas();
	}

	@Override
	public synchronized void unlockCanvasAndPost(Canvas canvas) {
		new Canvas(screen).drawBitmap(back, 0, 0, null);
		frames++;
	}

	@Override
	public void addCallback(Callback callback) {
	}

	@Override
	public void removeCallback(Callback callback) {
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void setType(int type) {
	}

	@Override
	public void setFixedSize(int width, int height) {
	}

	@Override
	public void setSizeFromLayout() {
	}

	@Override
	public void setFormat(int format) {
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}

	@Override
	public Rect getSurfaceFrame() {
		return new Rect(0, 0, 480, 800);
	}

	@Override
	public Surface getSurface() {
		return null;
	}
}
