/*
 * Plays the game's audio: a SoundPool holding twelve short effects loaded at construction, plus
 * three MediaPlayer fields for longer or looping tracks. Callers pass an integer code to playPool.
 * If MenuView.isSond is off, playPool does nothing. Otherwise it starts an effect, replaces a
 * track with a new player, or pauses one. GameView.context must be set before the constructor
 * runs, because every load and create uses it.
 */
package zk.car.utlis.wipay;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.zk.car.wipay.R;

import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MenuView;

public class UISond {
	//系统声音
	private SoundPool HsoundPool;
	/**
	 * Base volume that every effect and track scales: at 0.9, case 5 plays at 0.9*2 = 1.8, case 8
	 * at 0.45 and case 10 at 0.9/1.3, about 0.69.
	 */
	public float sound_Nub=0.9f;

	//音乐和引擎声音
	public MediaPlayer music,engine,zsj;
	public UISond(){
		// At most 7 effects sound at once. Stream type music makes them follow the media volume.
		HsoundPool=new SoundPool(7,AudioManager.STREAM_MUSIC,0);
		init();
	}
	//初始化关联音乐文件
	private void init(){
		HsoundPool.load(GameView.context, R.raw.key, 0);//1
		HsoundPool.load(GameView.context, R.raw.start, 0);//2
		HsoundPool.load(GameView.context, R.raw.shache, 0);//3
		HsoundPool.load(GameView.context, R.raw.bao, 0);//4
		HsoundPool.load(GameView.context, R.raw.zhuang, 0);//5
		HsoundPool.load(GameView.context, R.raw.shibai, 0);//6
		HsoundPool.load(GameView.context, R.raw.win, 0);//7
		HsoundPool.load(GameView.context, R.raw.getmoney, 0);//8
		HsoundPool.load(GameView.context, R.raw.nomoney, 0);//9
		HsoundPool.load(GameView.context, R.raw.lcjia, 0);//10
		HsoundPool.load(GameView.context, R.raw.getmoneys, 0);//11
		HsoundPool.load(GameView.context, R.raw.zhangai, 0);//12
	}
	//播放声音 (synchronized with the player threads below, so no code pauses a player that another one has just released)
	public synchronized void playPool(int count){
		System.out.println(" play +"+count);
		if(MenuView.isSond){
			switch(count){
				case 1:
					// Both branches build a new player, and the else branch also stops and releases
					// the old one first so two tracks never overlap.
					if(music==null){
						music = MediaPlayer.create(GameView.context,R.raw.backmusic);
						music.setLooping(true);
						music.setVolume(sound_Nub/2, sound_Nub/2);
						if(MenuView.isSond)	music.start();
					}else{
						music.stop();
						music.release();
						music = MediaPlayer.create(GameView.context,R.raw.backmusic);
						music.setLooping(true);
						music.setVolume(sound_Nub/2, sound_Nub/2);
						if(MenuView.isSond)	music.start();
					}
				break;
				case 2:
					if(music==null){
						music = MediaPlayer.create(GameView.context,R.raw.playmusic);
						music.setLooping(true);
						music.setVolume(sound_Nub, sound_Nub);
						if(MenuView.isSond)	music.start();
					}else{
						music.stop();
						music.release();
						music = MediaPlayer.create(GameView.context,R.raw.playmusic);
						music.setLooping(true);
						music.setVolume(sound_Nub, sound_Nub);
						if(MenuView.isSond)	music.start();
					}
				break;
				case 3:
					if(music!=null)	music.pause();
					System.out.println("pass---");
				break;
				case 4:
					// Arguments are sample id, left and right volume, priority 0, loop 0 (play
					// once) and rate 1 (normal speed).
					HsoundPool.play(1, sound_Nub, sound_Nub, 0, 0, 1);
				break;
				case 5:
					HsoundPool.play(2, sound_Nub*2, sound_Nub*2, 0, 0, 1);
				break;
				case 6:
					HsoundPool.play(3, sound_Nub, sound_Nub, 0, 0, 1);
				break;
				case 7:
					HsoundPool.play(4, sound_Nub, sound_Nub, 0, 0, 1);
				break;
				case 8:
					HsoundPool.play(5, sound_Nub/2, sound_Nub/2, 0, 0, 1);
				break;
				case 9:
						// Player creation runs on a new thread so that MediaPlayer.create does not
						// block the caller; the threads take turns on this UISond, so quick calls
						// replace the shared engine one after another.
						new Thread(){
							public void run() {
								super.run();
								synchronized (UISond.this) {
									if(engine==null){
										engine =MediaPlayer.create(GameView.context,R.raw.startcar);
										// startcar plays once. Code 10 later swaps it for the
										// looping engineloop in the same field.
										engine.setLooping(false);
										engine.setVolume(sound_Nub*2, sound_Nub*2);
										// isSond is read again because this thread may run after
										// the flag has changed.
										if(MenuView.isSond)	engine.start();
									}else{
										engine.stop();
										engine.release();
										engine=null;
										engine = MediaPlayer.create(GameView.context,R.raw.startcar);
										engine.setLooping(false);
										engine.setVolume(sound_Nub*2, sound_Nub*2);
										if(MenuView.isSond)	engine.start();
									}
								}
							};
						}.start();
				break;
				case 10:
					new Thread(){
						public void run() {
							super.run();
							synchronized (UISond.this) {
								if(engine==null){
									engine =MediaPlayer.create(GameView.context,R.raw.engineloop);
									engine.setLooping(true);
									engine.setVolume(sound_Nub/1.3f, sound_Nub/1.3f);
									if(MenuView.isSond)	engine.start();
								}else{
									engine.stop();
									engine.release();
									engine=null;
									engine = MediaPlayer.create(GameView.context,R.raw.engineloop);
									engine.setLooping(true);
									engine.setVolume(sound_Nub/1.3f, sound_Nub/1.3f);
									if(MenuView.isSond)	engine.start();
								}
							}
						};
					}.start();
				break;
				case 11:
					// The player is only paused. A later code 9 or 10 stops and releases it.
					if(engine!=null)	engine.pause();
					System.out.println("pass---");
				break;
				case 12:
					new Thread(){
						public void run() {
							super.run();
							synchronized (UISond.this) {
								if(zsj==null){
									zsj =MediaPlayer.create(GameView.context,R.raw.zsj);
									zsj.setLooping(true);
									zsj.setVolume(sound_Nub*1.5f, sound_Nub*1.5f);
									if(MenuView.isSond)	zsj.start();
								}else{
									zsj.stop();
									zsj.release();
									zsj = MediaPlayer.create(GameView.context,R.raw.zsj);
									zsj.setLooping(true);
									zsj.setVolume(sound_Nub*1.5f, sound_Nub*1.5f);
									if(MenuView.isSond)	zsj.start();
								}
							}
						};
					}.start();
				break;
				case 13:
					if(zsj!=null)	zsj.pause();
					System.out.println("pass---");
				break;
				case 14:
					// At the default volume this is 0.9/1.5 = 0.6.
					HsoundPool.play(6, sound_Nub/1.5f, sound_Nub/1.5f, 0, 0, 1);
				break;
				case 15:
					HsoundPool.play(7, sound_Nub, sound_Nub, 0, 0, 1);
				break;
				case 16:
					HsoundPool.play(8, sound_Nub*2, sound_Nub*2, 0, 0, 1);
				break;
				case 17:
					HsoundPool.play(9, sound_Nub*2, sound_Nub*2, 0, 0, 1);
				break;
				case 18:
					HsoundPool.play(10, sound_Nub*2, sound_Nub*2, 0, 0, 1);
				break;
				case 19:
					HsoundPool.play(11, sound_Nub*2, sound_Nub*2, 0, 0, 1);
				break;
				case 20:
					HsoundPool.play(12, sound_Nub*2, sound_Nub*2, 0, 0, 1);
				break;
			}
		}

	}
}
