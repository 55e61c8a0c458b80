/*
 * Converts degrees to radians before setting the node's rotation; for example, 90 degrees becomes
 * about 1.5708.
 */
package unnamed;

/**
 * Turns its node by the given degrees.
 */
public final class Rotator {
    public final DisplayNode view;

    public Rotator(DisplayNode view) {
        this.view = view;
    }

    public final void rotate(float degrees) {
        view.setRotation((float) (degrees * Math.PI / 180.0));
    }
}
