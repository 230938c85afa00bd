import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;

//in a JVM of its own: the game's loop goes on calling destroyApp after the exit
class ExitTest extends Game {

	@Test
	void exitXflyDestroysTheMidlet() {
		assertNotNull(MIDletBridge.getMIDletContext(midlet));
		menu();
		// Up from the first row wraps round to the last, row 4.
		hold(UP, () -> game.select == 4); //the highlight wraps to Exit xfly
		// A negative introspeed means Fire took and the menu is sliding away.
		hold(FIRE, () -> game.introspeed < 0);
		// Exit is done only once the midlet's context is gone.
		waitFor(() -> MIDletBridge.getMIDletContext(midlet) == null);
	}

}
