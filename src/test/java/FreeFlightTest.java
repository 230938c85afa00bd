/*
 * Flies free flights with the keypad of a headless host and checks how the plane answers. Each
 * flight goes from the intro through the main menu into the setup screen, where step sets the
 * plane, position, wind and wind-direction rows in that order before Fire starts the flight in
 * status 10. Tests then press keys for some ticks, or set the canvas fields directly to put the
 * plane in a chosen state, and wait until the game loop shows the effect.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.IntSupplier;

import javax.microedition.lcdui.Canvas;

import org.junit.jupiter.api.Test;

class FreeFlightTest extends Game {

	/**
	 * Key 1 raises the throttle and key 7 lowers it; both stop at the ends, Full and Idle.
	 */
	static final int THROTTLE_UP = Canvas.KEY_NUM1, THROTTLE_DOWN = Canvas.KEY_NUM7;

	//sets up a free flight in the setup screen and flies it
	void fly(int plane, int pos, int wind, int winddir) {
		menu();
		// Row 0 of the main menu opens the setup screen, status 2.
		choose(0);
		step(0, () -> game.plane, plane);
		step(1, () -> game.pos, pos);
		step(2, () -> game.wind, wind);
		step(3, () -> game.winddir, winddir);
		// Row 4 of setup is Fly!, which leaves setup for the flight.
		choose(4);
		assertEquals(10, game.gamestatus);
	}

	//steps a setup row with Left or Right until it holds the value
	void step(int row, IntSupplier value, int to) {
		highlight(row);
		// Each round holds a key only until the value changes, so if a setting wraps past the
		// target the next round corrects from the other side; going from 0 to 2 takes two Right
		// rounds.
		while (value.getAsInt() != to) {
			int from = value.getAsInt();
			hold(from < to ? RIGHT : LEFT, () -> value.getAsInt() != from);
		}
	}

	//holds a key for some ticks
	void press(int key, int n) {
		// Unlike hold, the key stays down for a fixed count of ticks, so a clamped value can be
		// checked after more presses than it needs.
		game.keyPressed(key);
		ticks(n);
		game.keyReleased(key);
	}

	@Test
	void setupRowsAndSettingsWrapAround() {
		menu();
		choose(0);
		hold(DOWN, () -> game.select == 0); //from Fly! to Plane
		// Up from row 0 wraps back to row 4.
		hold(UP, () -> game.select == 4);
		highlight(0);
		hold(LEFT, () -> "Hydra".equals(game.aircraftname));
		// Fire on the plane row also advances the plane, so from the Hydra it wraps round to the
		// Jetpack.
		hold(FIRE, () -> "Jetpack".equals(game.aircraftname));
		highlight(1);
		hold(LEFT, () -> "At 4000 ft.".equals(game.positionstring));
		hold(RIGHT, () -> "On runway".equals(game.positionstring));
		highlight(2);
		hold(LEFT, () -> "None".equals(game.windstring));
		// From None, Left wraps to the strongest wind and Right comes back, so None is the first
		// wind setting.
		hold(LEFT, () -> "Strong wind (25 kts)".equals(game.windstring));
		hold(RIGHT, () -> "None".equals(game.windstring));
		highlight(3);
		hold(LEFT, () -> "Northwest".equals(game.winddirstring));
		// Right from Northwest gives North, so the direction list wraps from its last entry to its
		// first.
		hold(RIGHT, () -> "North".equals(game.winddirstring));
	}

	@Test
	void flyStartsThePlaneAtTheChosenPlace() {
		// Plane 2 at position 3 starts the Stuntplane at 2000 ft, heading 000 at cruise; the name
		// is set by the loop, hence the wait.
		fly(2, 3, 0, 0);
		waitFor(() -> "Stuntplane".equals(game.aircraftname));
		assertEquals("2000ft", game.altitudestr);
		assertEquals("154kts", game.speedstr);
		assertEquals("000\u00b0", game.headstr);
		assertEquals("Cruise", game.throttlestr);
		// Drawing one frame checks that the flight screen paints without throwing.
		paint();
	}

	@Test
	void keysPitchRollTurnAndSetTheThrottle() {
		fly(1, 3, 0, 0);
		// Holding Down raises the pitch, and positive pitch makes locationz rise; Up does the
		// reverse.
		hold(DOWN, () -> game.pitch > 5);
		float z = game.locationz;
		waitFor(() -> game.locationz > z + 2);
		hold(UP, () -> game.pitch < -5);
		float z2 = game.locationz;
		waitFor(() -> game.locationz < z2 - 2);
		// A right bank turns the heading into 10 to 180; a left bank carries it below 0, where it
		// wraps above 180.
		hold(RIGHT, () -> game.bank > 10);
		waitFor(() -> game.heading > 10 && game.heading < 180);
		hold(LEFT, () -> game.bank < -10);
		waitFor(() -> game.heading > 180);
	}

	@Test
	void throttleStaysWithinIdleAndFullAndSpeedFollowsIt() {
		fly(1, 3, 0, 0);
		press(THROTTLE_UP, 4);
		assertEquals("Full", game.throttlestr);
		waitFor(() -> game.currentspeed > 110);
		// Fire cycles the throttle, wrapping from Full round to 0, the Idle value.
		hold(FIRE, () -> game.throttle == 0); //5 cycles from Full to Idle
		press(THROTTLE_DOWN, 4);
		assertEquals("Idle", game.throttlestr);
		waitFor(() -> game.currentspeed < 100);
		// After Idle, Fire gives 1, so Idle is the bottom of the cycle.
		hold(FIRE, () -> game.throttle == 1);
	}

	@Test
	void belowStallSpeedThePlaneSinksAndPastOverspeedItSlows() {
		fly(1, 3, 0, 0);
		// Under stall speed the loop sets stall, and the plane loses more than 5 units of height
		// until the speed recovers.
		game.currentspeed = 30;
		waitFor(() -> game.stall == 1);
		float z = game.locationz;
		waitFor(() -> game.locationz < z - 5);
		waitFor(() -> game.stall == 0); //speed comes back
		// At 200 kts the overspeed flag comes on, and the check waits for the speed to drop below
		// 135 * 1.25 = 168.75.
		game.currentspeed = 200;
		waitFor(() -> game.overspeed == 1);
		paint();
		waitFor(() -> game.overspeed == 0 && game.currentspeed < 135 * 1.25f);
	}

	@Test
	void windDriftsThePlane() {
		fly(1, 3, 3, 2); //strong wind from the east
		// locationx drifts negative while the heading stays 0, so the wind moves the plane without
		// turning it.
		waitFor(() -> game.locationx < -2);
		assertEquals(0, game.heading);
	}

	@Test
	void theMapWrapsAtItsEdges() {
		fly(1, 3, 0, 0);
		// Just under 3000 and flying north, the plane crosses the edge and reappears near -3000; x
		// wraps the same way going west from -2995.
		game.locationy = 2995; //flying north
		waitFor(() -> game.locationy < -2990);
		game.angle = 90; //west
		game.locationx = -2995;
		waitFor(() -> game.locationx > 2990);
	}

	@Test
	void landingSlowAndLevelOnTheRunwayIsATouchdown() {
		fly(1, 3, 0, 0);
		hold(THROTTLE_DOWN, () -> game.throttle == 0);
		// 80 kts and zero bank over the runway count as a touchdown.
		sink(80, 0);
		waitFor(() -> game.touchdown == 1);
		// Five ticks later the flight still runs, status 10, with the plane held at height 0.
		ticks(5);
		assertEquals(10, game.gamestatus);
		assertEquals(0.0f, game.locationz);
	}

	//puts the plane 4 ft over the runway's middle at a speed and bank
	void sink(float speed, float bank) {
		game.locationx = -338.5f;
		game.locationy = -500;
		game.currentspeed = speed;
		game.bank = bank;
		// locationz counts in units of 4 ft, so 1 here is 4 ft, and lesson two's 400 is 1600 ft.
		game.locationz = 1;
	}

	@Test
	void groundContactOffTheRunwayOrTooFastOrTooSteepIsACrash() {
		//off the runway; Fire goes back to the intro
		fly(1, 3, 0, 0);
		hold(THROTTLE_DOWN, () -> game.throttle == 0);
		// From the start position, dropping to height 1 puts the plane off the runway, so contact
		// is a crash, status 99.
		game.locationz = 1;
		waitFor(() -> game.gamestatus == 99);
		paint();
		hold(FIRE, () -> game.gamestatus == 0);
		//too steep; after about 7 s the game goes back by itself
		fly(1, 3, 0, 0);
		hold(THROTTLE_DOWN, () -> game.throttle == 0);
		// A 70 degree bank is too steep even at touchdown speed.
		sink(80, 70);
		waitFor(() -> game.gamestatus == 99);
		assertTrue(game.locationx > -370 && game.locationx < -298);
		// Setting counter to 101 cuts the wait short, so the return follows within a few ticks.
		game.counter = 101;
		waitFor(() -> game.gamestatus == 0);
		//too fast: diving at 130 kts
		fly(1, 3, 0, 0);
		sink(130, 0);
		// Holding Up lowers the nose, and contact at 130 kts counts as a crash.
		hold(UP, () -> game.gamestatus == 99);
	}

	@Test
	void withoutSoundPlayersTheGameGoesOn() {
		fly(1, 3, 0, 0);
		game.play1 = game.play2 = game.play3 = null; //the device made none
		hold(THROTTLE_DOWN, () -> game.throttle == 0);
		sink(80, 0);
		waitFor(() -> game.touchdown == 1);
		game.magic = 2; //the cheat's first frame plays its sound
		paint();
		// x 0 lies off the runway, so the next ground contact is a crash, which must also run
		// without a player.
		game.locationx = 0;
		game.locationz = 1;
		waitFor(() -> game.gamestatus == 99);
	}

	@Test
	void cheatKeysChangeThePlaneAltitudeAndAttitude() {
		fly(4, 3, 0, 0);
		// Key 3 changes the plane and sets magic above 0.
		hold(Canvas.KEY_NUM3, () -> game.plane == 1); //from Hydra round to Jetpack
		assertTrue(game.magic > 0);
		// Star climbs and Pound descends in steps, reaching 2500 and then 2000 from the 2000 ft
		// start.
		hold(Canvas.KEY_STAR, () -> game.altitudei == 2500);
		hold(Canvas.KEY_POUND, () -> game.altitudei == 2000);
		hold(RIGHT, () -> game.bank > 20);
		// Key 0 levels the plane, clearing both bank and pitch.
		hold(Canvas.KEY_NUM0, () -> game.bank == 0 && game.pitch == 0);
	}

	@Test
	void starAndHashStopAtTheirAltitudeLimits() {
		fly(1, 3, 0, 0);
		// Twenty ticks of Star stop at the 9500 ft ceiling, and twenty-five ticks of Pound stop at
		// the 1000 ft floor.
		press(Canvas.KEY_STAR, 20);
		assertEquals("9500ft", game.altitudestr);
		press(Canvas.KEY_POUND, 25);
		assertEquals("1000ft", game.altitudestr);
	}

	@Test
	void key9AsksToEndTheFlight() {
		fly(1, 3, 0, 0);
		// Key 9 opens the end-flight question, status 98, with Yes on row 0 and No on row 1.
		hold(Canvas.KEY_NUM9, () -> game.gamestatus == 98);
		paint();
		hold(DOWN, () -> game.select == 1);
		hold(FIRE, () -> game.gamestatus == 10); //No flies on
		hold(Canvas.KEY_NUM9, () -> game.gamestatus == 98);
		hold(UP, () -> game.select == 0);
		hold(FIRE, () -> game.gamestatus == 0); //Yes goes to the intro and the menu
		waitFor(() -> game.gamestatus == 1);
	}

}
