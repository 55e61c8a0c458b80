/*
 * A base container that adds a Point2D form of globalToLocal and a getRotation that reads the
 * display rotation.
 */
package unnamed;

/**
 * A display container that the landscape shows: the content of an actor or the container of a
 * landscape part.
 */
public class DisplayObject extends BaseContainer {
    /**
     * The global point in this object's coordinates.
     */
    public final Point2D globalToLocal(Point2D global) {
        Point2D local = new Point2D(0.0f, 0.0f);
        // A new point is made on every call, so the caller owns the result.
        globalToLocal(global, local);
        return local;
    }

    /**
     * The turn of this object on the stage, in radians: DisplayNode's rotation.
     */
    public final float getRotation() {
        return getDisplayRotation();
    }
}
