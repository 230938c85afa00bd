// Stand-in for the M3G renderer (JSR 184): no registry serves M3G, a phone has its own.
// It keeps nothing: no scene is drawn from the camera.
package javax.microedition.m3g;

public class Camera extends Object3D {

	/**
	 * Does nothing here; in M3G it sets the translation.
	 */
	public void setTranslation(float tx, float ty, float tz) {
	}

	public void translate(float tx, float ty, float tz) {
	}

	public void setOrientation(float angle, float ax, float ay, float az) {
	}

	public void postRotate(float angle, float ax, float ay, float az) {
	}

}
