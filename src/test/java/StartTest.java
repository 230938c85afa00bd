/*
 * Checks that the host's start leaves the game canvas current on the intro, status 0, and that
 * both the intro and the main menu paint.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.microedition.lcdui.Display;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;

class StartTest extends Game {

	@Test
	void hostStartsTheIntroAndFireBringsTheMainMenu() {
		assertSame(midlet, MIDletBridge.getCurrentMIDlet());
		assertSame(game, Display.getDisplay(midlet).getCurrent());
		assertEquals(0, game.gamestatus);
		paint();
		menu();
		paint();
	}

}
