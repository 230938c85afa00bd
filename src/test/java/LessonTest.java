/*
 * Plays the flight lessons, each opened from the second main-menu row and running as status 11
 * plus its row. A lesson is a slideshow whose step moves on with a key or when the tick counter
 * runs out, and some steps wait for the plane to reach a state, which the tests force by setting
 * fields.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.jupiter.api.Test;

class LessonTest extends Game {

	//opens a lesson from the Flight Lessons menu
	void lesson(int row) {
		menu();
		choose(1);
		choose(row);
		assertEquals(11 + row, game.gamestatus);
	}

	//lets the 50-tick timer run out on each step up to the given one
	void skipTo(int step) {
		while (game.slideshow < step) {
			int from = game.slideshow;
			// A counter of 1000 ends the step's timer at once, so steps that only wait are passed
			// quickly.
			game.counter = 1000;
			waitFor(() -> game.slideshow != from);
		}
	}

	@Test
	void lessonOneStartsAt2000FeetAndWaitsForTheDive() {
		lesson(0);
		assertEquals(1, game.plane);
		waitFor(() -> "2000ft".equals(game.altitudestr) && "105kts".equals(game.speedstr));
		shows("Welcome to");
		hold(FIRE, () -> game.slideshow == 1);
		shows("Lesson 1:");
		game.keyPressed(RIGHT); //no control of the plane yet
		ticks(3);
		game.keyReleased(RIGHT);
		assertEquals(0.0f, game.bank);
		skipTo(9);
		shows("Let's try.Dive and bring");
		// 240 units is 960 ft, below the 2000 ft start, which counts as the dive and brings the
		// climb step.
		game.locationz = 240;
		shows("Now, climb and reach an");
		paint();
	}

	@Test
	void lessonTwoStartsOnFinalAndShowsEachStep() {
		game.plane = 4; //the Hydra was the last plane
		// An idle speed of 160 shows the Hydra is set before the lesson picks its own plane.
		waitFor(() -> game.idlespeed == 160);
		lesson(1);
		assertEquals(90.0f, game.currentspeed, 5); //the Jetpack's idle speed and 20 kts
		assertEquals(-2690.0f, game.locationy, 10);
		assertEquals(400.0f, game.locationz, 10); //1600 ft
		shows("Lesson 2:");
		skipTo(9);
		shows("Look at the stripes");
		skipTo(10);
		shows("Three strips per side");
		skipTo(17);
		shows("Now try to bring the plane");
	}

	@Test
	void noOnEndThisFlightGoesBackToTheLesson() {
		lesson(1);
		hold(Canvas.KEY_NUM9, () -> game.gamestatus == 98);
		highlight(1);
		// No resumes the lesson under its own status, 12 for lesson two.
		hold(FIRE, () -> game.gamestatus != 98);
		assertEquals(12, game.gamestatus);
	}

	@Test
	void lessonThreeStartsOnTheRunwayAndWaitsForTakeoffSpeed() {
		lesson(2);
		waitFor(() -> "0ft".equals(game.altitudestr) && "0kts".equals(game.speedstr));
		shows("Lesson 3:");
		hold(RIGHT, () -> game.slideshow == 1); //any key goes on
		skipTo(7);
		shows("Set throttle to full to");
		// Full throttle is value 2, and the pull-up message comes only with the speed above 60
		// kts.
		hold(Canvas.KEY_NUM1, () -> game.throttle == 2);
		shows("Pull back the nose of the");
		assertTrue(game.currentspeed > 60);
	}

	@Test
	void lessonFourStartsTheStuntplaneAndWaitsForTheRoll() {
		lesson(3);
		assertEquals(2, game.plane);
		assertEquals(120.0f, game.currentspeed, 5); //kts
		shows("Lesson 4:");
		// Steps 1 to 5 each take one Fire; step 6 needs the roll, met by holding Left.
		for (int step = 1; step <= 5; step++) {
			int next = step;
			hold(FIRE, () -> game.slideshow == next);
		}
		shows("Roll 180 degrees left,");
		hold(LEFT, () -> game.slideshow == 6);
		shows("Good! Now familiarize with");
	}

	@Test
	void lessonMenuGoesBackToTheMainMenu() {
		menu();
		choose(1);
		// Row 4 of the lesson menu returns to the main menu, status 1.
		choose(4);
		assertEquals(1, game.gamestatus);
	}

}
