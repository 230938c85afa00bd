// Stand-in for the M3G renderer (JSR 184): no registry serves M3G, a phone has its own.
// It reads no file: every scene is an empty world with its camera.
package javax.microedition.m3g;

import java.io.IOException;

public class Loader {

	public static Object3D[] load(String name) throws IOException {
		return new Object3D[] { new World() };
	}

}
