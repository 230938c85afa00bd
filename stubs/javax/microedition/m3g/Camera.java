// Stand-in for the M3G renderer (JSR 184): no registry serves M3G, a phone has its own.
// It keeps the camera's place and orientation (a quaternion x, y, z, w); nothing draws from them.
package javax.microedition.m3g;

public class Camera extends Object3D {

	float[] translation = new float[3];
	float[] orientation = { 0, 0, 0, 1 };

	public void setTranslation(float tx, float ty, float tz) {
		translation[0] = tx; translation[1] = ty; translation[2] = tz;
	}

	public void translate(float tx, float ty, float tz) {
		translation[0] += tx; translation[1] += ty; translation[2] += tz;
	}

	public void setOrientation(float angle, float ax, float ay, float az) {
		orientation = new float[] { 0, 0, 0, 1 };
		postRotate(angle, ax, ay, az);
	}

	//orientation = orientation * rotation of angle degrees about the axis
	public void postRotate(float angle, float ax, float ay, float az) {
		float len = (float)Math.sqrt(ax * ax + ay * ay + az * az);
		if (len == 0) { return; }
		float half = (float)Math.toRadians(angle) / 2;
		float s = (float)Math.sin(half) / len;
		float x = ax * s, y = ay * s, z = az * s, w = (float)Math.cos(half);
		float[] q = orientation;
		orientation = new float[] {
			q[3] * x + q[0] * w + q[1] * z - q[2] * y,
			q[3] * y - q[0] * z + q[1] * w + q[2] * x,
			q[3] * z + q[0] * y - q[1] * x + q[2] * w,
			q[3] * w - q[0] * x - q[1] * y - q[2] * z };
	}

}
