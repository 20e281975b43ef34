/*
 * Checks the race rules by calling the game's objects directly on the test thread, with no Host,
 * surface or game loop. Each frame is one explicit call, so the numbers are exact. Every test
 * starts from a fresh level-1 load and reads or sets the static state it shares with the game:
 * Hero, MapView, NpcMasege and GameView.
 */
package zk.car;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import zk.car.activity.wipay.MainActivity;
import zk.car.data.wipay.AchieveData;
import zk.car.data.wipay.Achievement;
import zk.car.imp.wipay.Hero;
import zk.car.imp.wipay.Screen;
import zk.car.npc.wipay.Npc;
import zk.car.npc.wipay.NpcMasege;
import zk.car.prop.wipay.Gold;
import zk.car.prop.wipay.LuZhang;
import zk.car.prop.wipay.Prop;
import zk.car.prop.wipay.TimeUp;
import zk.car.prop.wipay.YouZi;
import zk.car.prop.wipay.wudi;
import zk.car.utlis.wipay.TextTureSp;
import zk.car.utlis.wipay.Utils;
import zk.car.view.wipay.GameView;
import zk.car.view.wipay.MapView;
import zk.car.view.wipay.MenuView;
import zk.car.view.wipay.SceneView;

/** The rules the races rest on, frame by frame on the test's thread, with level 1 loaded as gameStart loads it. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private final Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
	private Hero hero;
	private MapView map;

	@Before
	public void loadLevelOne() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		Robolectric.setupActivity(MainActivity.class);
		MenuView.chooseNub = 1;
		SceneView.loadScreen();
		Screen.loadMap();
		Screen.loadHero();
		Screen.loadNpc();
		hero = Screen.hero;
		map = Screen.map;
		// GirlTime 200 is where GameCase.race stops holding the screen, so the race is past its
		// intro; one dealHero sets the hero up before any test frame.
		Hero.Condition = Hero.Up;
		Screen.GirlTime = 200;
		hero.dealHero();
	}

	@Test
	public void collisionsNeedAnOverlapNotASharedEdge() {
		RectF a = new RectF(0, 0, 10, 10);
		assertTrue(Utils.isRect(a, new RectF(9, 9, 20, 20)));
		assertTrue(Utils.isRectF(a, new RectF(2, 2, 4, 4)));
		// Rectangles that only share the edge x 10 or y 10 do not collide, while the 9..10 corner
		// overlap above does.
		assertFalse(Utils.isRect(a, new RectF(10, 0, 20, 10)));
		assertFalse(Utils.isRect(a, new RectF(0, 10, 10, 20)));
		assertFalse(Utils.isRect(a, new RectF(-100, -100, -100, -100)));
	}

	@Test
	public void hudNumbersDrawTheSpriteOfEachDigitLeftToRight() {
		TextTureSp[] digits = new TextTureSp[10];
		for (int d = 0; d < 10; d++) {
			Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
			b.eraseColor(Color.rgb(d * 20, 0, 255));
			digits[d] = new TextTureSp(b);
		}
		Bitmap screen = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
		// Sprites are 4 px wide with red = 20 × digit. Drawing 305 puts 3 (red 60), 0 and 5 (red
		// 100) at pixels 11, 28 and 45, 17 px apart, and the fourth slot at 62 stays empty.
		Utils.drawNumber(new Canvas(screen), digits, 305, 10, 0, 17);
		assertEquals(Color.rgb(60, 0, 255), screen.getPixel(11, 1));
		assertEquals(Color.rgb(0, 0, 255), screen.getPixel(28, 1));
		assertEquals(Color.rgb(100, 0, 255), screen.getPixel(45, 1));
		assertEquals(0, screen.getPixel(62, 1));
	}

	@Test
	public void laneCountsFollowCarsOntoAndOffTheRoad() {
		assertArrayEquals(new int[] { 1, 0, 1, 0, 1, 0, 0 }, NpcMasege.isCar);
		Screen.npcMasege.logic();
		// One logic frame sets CretTime to 99 for exactly the lanes that hold a car: 0, 2 and 4.
		assertArrayEquals(new int[] { 99, 0, 99, 0, 99, 0, 0 }, NpcMasege.CretTime);

		Npc car = NpcMasege.npcs.get(0);
		// At y 829 with road speed 20, the car leaves the bottom in one frame, dies and frees its
		// lane; only the next draw removes it from the list.
		car.npc_y = 829;
		map.RoadSpeed = 20;
		Screen.npcMasege.logic();
		assertTrue(car.isDie);
		assertEquals(0, NpcMasege.isCar[car.tempCar]);
		Screen.npcMasege.draw(canvas);
		assertFalse(NpcMasege.npcs.contains(car));

		map.RoadSpeed = 0;
		// The last argument is the lane, so lane 6 now counts one car and one racer, and a racer
		// leaving the top at y -98 frees both counts.
		NpcMasege.addPaoChe01(0, 810, 3, 6);
		Npc racer = NpcMasege.npcs.get(NpcMasege.npcs.size() - 1);
		assertEquals(1, NpcMasege.isCar[6]);
		assertEquals(1, NpcMasege.isRacing[6]);
		racer.npc_y = -98;
		racer.logic();
		assertTrue(racer.isDie);
		assertEquals(0, NpcMasege.isCar[6]);
		assertEquals(0, NpcMasege.isRacing[6]);
	}

	@Test
	public void carsFollowTheCarAheadCrashIntoEachOtherAndExplode() {
		NpcMasege.addHongse01(0, 300, 3, 1);
		NpcMasege.addHongse02(0, 380, 6, 1);
		Npc ahead = last(2), behind = last(1);
		ahead.logic();
		behind.logic();
		behind.myDraw(canvas);
		// behind is added with 6 where ahead has 3, and one frame later it runs at 3 without
		// dying.
		assertEquals(3, behind.speed, 0);
		assertFalse(behind.isDie);

		NpcMasege.addHongse01(0, 300, 3, 3);
		// Two cars 20 px apart in lane 3 both wreck in their draw.
		NpcMasege.addHongse01(0, 320, 3, 3);
		Npc one = last(2), two = last(1);
		one.logic();
		two.logic();
		one.myDraw(canvas);
		two.myDraw(canvas);
		assertTrue(one.isDie && two.isDie);
		assertEquals("wrecks leave the lane", 0, NpcMasege.isCar[3]);

		int effects = Screen.effMsg.playEffs.size();
		NpcMasege.addHongse01(0, 300, 3, 5);
		Npc hit = last(1);
		hit.logic();
		hit.hp = 0;
		hit.myDraw(canvas);
		assertTrue(hit.isDie);
		assertEquals(effects + 1, Screen.effMsg.playEffs.size());
	}

	@Test
	public void pickupsGiveCoinsTimeAndInvincibilityAndRoadBlocksWreckTheCar() {
		int effects = Screen.effMsg.playEffs.size();
		Gold gold = at(new Gold(), 400, 480);
		gold.logic(0);
		// The coin gives 10 and dies, so a second logic adds nothing.
		assertEquals(10, map.thisMonney);
		assertTrue(gold.isdie);
		gold.logic(0);
		assertEquals("picked up once", 10, map.thisMonney);

		GameView.timeFinl = 12;
		at(new TimeUp(), 380, 470).logic(0);
		// The time pickup adds 30, so 12 becomes 42; each pickup so far adds one effect.
		assertEquals(42, GameView.timeFinl);
		assertEquals(effects + 2, Screen.effMsg.playEffs.size());

		LuZhang block = at(new LuZhang(), 380, 470);
		block.logic(0);
		Screen.propMasg.props.add(block);
		// The block is already in props, so the next dealHero meets it while invincible and keeps
		// full hp; the same frame without invincibility takes hp to 0.
		at(new wudi(), 380, 470).logic(0);
		assertTrue(Hero.mWudi);
		hero.dealHero();
		assertEquals(Hero.hpmax, Hero.hp);
		Hero.mWudi = false;
		hero.dealHero();
		assertEquals(0, Hero.hp);

		Hero.hp = Hero.hpmax;
		Screen.propMasg.props.clear();
		hero.dealHero();
		at(new YouZi(), 400, 500).logic(0);
		assertEquals(7, map.RoadSpeed);
		float x = Hero.hero_x;
		hero.dealHero();
		assertTrue("oil swerves the car", Hero.hero_x < x);
	}

	@Test
	public void theRoadSpeedsUpToTheCarsTopSpeedAndBrakesOffTheRoad() {
		// Both grades come from Property[1]: with 1, SpeedGrade is 7 and CountGrade is 28.
		assertEquals(Achievement.Property[1] + 6, map.SpeedGrade);
		assertEquals(30 - Achievement.Property[1] * 2, map.CountGrade);
		for (int i = 0; i < map.CountGrade * 2; i++)
			map.drawRoad(canvas);
		// Two CountGrade stretches of frames bring the road to speed 2, and 500 more reach the cap
		// with the needle at 70.
		assertEquals(2, map.RoadSpeed);
		for (int i = 0; i < 500; i++)
			map.drawRoad(canvas);
		assertEquals(map.SpeedGrade, map.RoadSpeed);
		assertEquals(70, map.pointR, 0);

		int length = MapView.Maplength;
		// At speed s, (21 - s) × 10 frames add about 10 distance, one unit per 21 - s frames: at
		// speed 8, 130 frames.
		for (int i = 0; i < (21 - map.RoadSpeed) * 10; i++)
			map.drawRoad(canvas);
		assertEquals(length + 10, MapView.Maplength, 1);
		MapView.Maplength = 200;
		int coins = map.thisMonney;
		map.drawRoad(canvas);
		// Reaching 200 pays a 50-coin bonus.
		assertEquals(coins + 50, map.thisMonney);

		Hero.hero_x = 460;
		hero.dealHero();
		// x 460 is off the road, which sets isLine, and CountGrade frames then slow the road by 1.
		assertTrue(map.isLine);
		for (int i = 0; i < map.CountGrade; i++)
			map.drawRoad(canvas);
		assertEquals(map.SpeedGrade - 1, map.RoadSpeed);

		GameView.timeFinl = 0;
		map.drawUI(canvas);
		// With the clock at 0, one drawUI ends the race as a timeout and kills the hero; each
		// further drawUI slows the road by 1.
		assertTrue(MapView.TimeOut);
		assertTrue(Hero.isDie);
		int speed = map.RoadSpeed;
		map.drawUI(canvas);
		assertEquals(speed - 1, map.RoadSpeed);

		MapView.Maplength = 300;
		coins = map.thisMonney;
		map.drawRoad(canvas);
		map.drawRoad(canvas);
		// The mark at 300 also pays 50, and two frames on it pay once.
		assertEquals("stopped on 300, paid once", coins + 50, map.thisMonney);
	}

	@Test
	public void crashesCostHpOncePerCooldownAndSmokeThickensAsHpFalls() {
		Hero.hp = Hero.hpmax = 10;
		NpcMasege.addHongse01(400, 470, 3, 6);
		Npc car = last(1);
		car.logic();
		hero.dealHero();
		// One overlapping frame costs the car's atk, sets the road to 4 and takes the car's hp to
		// 0; the next frame costs nothing.
		assertEquals(10 - car.atk, Hero.hp);
		assertEquals(4, map.RoadSpeed);
		assertEquals(0, car.hp);
		hero.dealHero();
		assertEquals("cooling down", 10 - car.atk, Hero.hp);
		NpcMasege.npcs.clear();

		int effects = Screen.effMsg.playEffs.size();
		// At full hp, 11 frames add one smoke effect; at hp 1 of 10, 30 frames add none.
		for (int i = 0; i < 11; i++)
			hero.dealHero();
		assertEquals(effects + 1, Screen.effMsg.playEffs.size());
		Hero.hp = 1;
		for (int i = 0; i < 30; i++)
			hero.dealHero();
		assertEquals("no smoke at a tenth", effects + 1, Screen.effMsg.playEffs.size());
	}

	@Test
	public void theHelicoptersRadarDrainsHpUnlessInvincibleThenItLands() {
		Hero.hp = 100;
		Screen.helicopter.isDie = false;
		for (int i = 0; i < 500; i++)
			Screen.helicopter.logic();
		assertTrue(Hero.hp < 100);
		Hero.mWudi = true;
		// A time_wudi far below zero keeps invincibility on, as GameCase.invincible does.
		Hero.time_wudi = -10000;
		int hp = Hero.hp;
		for (int i = 0; i < 150; i++)
			Screen.helicopter.logic();
		assertEquals(hp, Hero.hp);
		for (int i = 0; i < 200; i++)
			Screen.helicopter.logic();
		assertTrue(Screen.helicopter.isDie);
	}

	@Test
	public void coinsComeEveryTenSecondsAndTheTargetDistanceUnlocksOnlyForward() {
		MapView.myTime = 21;
		map.deal();
		// Going from second 21 to 30 pays 10 coins once; a second deal at 30 pays nothing more.
		MapView.myTime = 30;
		map.deal();
		assertEquals(10, map.thisMonney);
		map.deal();
		assertEquals(10, map.thisMonney);

		MapView.Maplength = 300;
		// Progress moves only past 300: 300 leaves 1, while 301 gives 2 and saves lv 2.
		map.deal();
		assertEquals(1, Achievement.Schedule);
		MapView.Maplength = 301;
		map.deal();
		assertEquals(2, Achievement.Schedule);
		assertEquals(2, AchieveData.getLv());

		// A replay of map 1 with progress already 4 keeps 4; on map 6 with progress 6, a distance
		// of 5000 leaves 6.
		Achievement.Schedule = 4;
		map.ValueInit();
		MapView.Maplength = 301;
		map.deal();
		assertEquals("a replay keeps progress", 4, Achievement.Schedule);
		MenuView.chooseNub = 6;
		map.ValueInit();
		Achievement.Schedule = 6;
		MapView.Maplength = 5000;
		map.deal();
		assertEquals(6, Achievement.Schedule);
	}

	private static Npc last(int n) {
		return NpcMasege.npcs.get(NpcMasege.npcs.size() - n);
	}

	private static <P extends Prop> P at(P prop, float x, float y) {
		prop.px = x;
		prop.py = y;
		return prop;
	}
}
