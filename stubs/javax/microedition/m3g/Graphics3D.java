// Stand-in for the M3G renderer (JSR 184): no registry serves M3G, a phone has its own.
// A renderer is not rebuilt: render draws no scene, it fills the bound lcdui Graphics with one sky colour.
package javax.microedition.m3g;

import javax.microedition.lcdui.Graphics;

public class Graphics3D {

	static Graphics3D instance = new Graphics3D();
	Graphics target;

	public static Graphics3D getInstance() {
		return instance;
	}

	public void bindTarget(Object target) {
		this.target = (Graphics)target;
	}

	public void render(World world) {
		target.setColor(0x87CEEB); //sky blue
		target.fillRect(target.getClipX(), target.getClipY(), target.getClipWidth(), target.getClipHeight());
	}

	public void releaseTarget() {
		target = null;
	}

}
