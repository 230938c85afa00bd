/*
 * Walks the main menu: its wrap, the setup entry and the two slide shows, where Fire steps the
 * slides and the last one waits for Fire.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MenuTest extends Game {

	@Test
	void mainMenuWrapsAndOpensTheFreeFlightSetup() {
		menu();
		hold(UP, () -> game.select == 4);
		hold(DOWN, () -> game.select == 0);
		choose(0);
		assertEquals(2, game.gamestatus);
		paint();
	}

	@Test
	void gameControlsShowFourSlides() {
		slides(2, 8, 3);
	}

	@Test
	void aboutShowsThreeSlides() {
		slides(3, 9, 2);
	}

	//Fire steps through the slides; the last stays until Fire goes back to the main menu
	void slides(int row, int status, int last) {
		menu();
		choose(row);
		assertEquals(status, game.gamestatus);
		for (int slide = 1; slide <= last; slide++) {
			int next = slide;
			hold(FIRE, () -> game.slideshow == next);
			paint();
		}
		// Fifteen idle ticks leave the status unchanged, so the last slide never times out.
		ticks(15);
		assertEquals(status, game.gamestatus);
		choose(game.select);
		assertEquals(1, game.gamestatus);
	}

}
