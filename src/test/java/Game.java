import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.BeforeEach;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

//starts xfly as the host does, headless, and plays it with the keypad
abstract class Game {

	static final int FIRE = Canvas.KEY_NUM5, UP = Canvas.KEY_NUM2, DOWN = Canvas.KEY_NUM8, LEFT = Canvas.KEY_NUM4, RIGHT = Canvas.KEY_NUM6;
	FreeFlight midlet;
	PaintCanvas game;

	@BeforeEach
	void start() {
		// The system class loader puts FreeFlight in the test's own loader, so the casts below to
		// FreeFlight and PaintCanvas work.
		Headless.main(new String[] { "--usesystemclassloader", "FreeFlight" });
		midlet = (FreeFlight)MIDletBridge.getCurrentMIDlet();
		// The host calls startApp on its own thread, so the canvas may not be current yet.
		waitFor(() -> Display.getDisplay(midlet).getCurrent() != null);
		game = (PaintCanvas)Display.getDisplay(midlet).getCurrent();
	}

	//polls until the condition holds, 15 s at the most
	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			// Fails the test once 15 s have passed without the condition.
			assertTrue(System.currentTimeMillis() < end, "timed out");
			try { Thread.sleep(5); } catch (InterruptedException e) { }
		}
	}

	//holds a key until its effect shows
	void hold(int key, BooleanSupplier effect) {
		game.keyPressed(key);
		// The key is released even when the wait times out.
		try { waitFor(effect); } finally { game.keyReleased(key); }
	}

	//lets the game run some ticks
	void ticks(int n) {
		// The counter goes up once per tick of the game's loop.
		int end = game.counter + n;
		waitFor(() -> game.counter >= end);
	}

	void paint() {
		// Paints into an off-screen image, so the drawing code runs with no screen.
		game.paint(Image.createImage(game.getWidth(), game.getHeight()).getGraphics());
	}

	//from the intro screen to the main menu
	void menu() {
		// The intro takes Fire on whatever row is highlighted.
		choose(game.select);
	}

	void highlight(int row) {
		while (game.select != row) {
			int from = game.select;
			hold(DOWN, () -> game.select != from);
		}
	}

	//moves the highlight to a row and taps Fire: the screen slides away to the next
	void choose(int row) {
		highlight(row);
		int from = game.gamestatus;
		// Waits first for the slide to start, then for the new screen.
		hold(FIRE, () -> game.introspeed < 0);
		waitFor(() -> game.gamestatus != from);
	}

	//waits for a flight lesson's message
	void shows(String message) {
		waitFor(() -> message.equals(game.messaggio1));
	}

}
