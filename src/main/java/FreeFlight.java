/*
 * Hosts the game as a MIDlet: the first start builds the canvas, each start shows it, and destroy
 * shuts it down.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class FreeFlight extends MIDlet {

	PaintCanvas canvas; //the game, made once

	public void startApp() {
		if (canvas == null) { canvas = new PaintCanvas(this); }
		Display.getDisplay(this).setCurrent(canvas);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		canvas.destroy();
		notifyDestroyed();
	}

}
