// Stand-in for the M3G renderer (JSR 184): no registry serves M3G, a phone has its own.
package javax.microedition.m3g;

public abstract class Object3D {
}
