/*
 * A Vector2 made from two coordinates, or from the first two values of another vector.
 */
package unnamed;

/**
 * A point on the landscape's plane.
 */
public final class Point2D extends Vector2 {
    public Point2D(float x, float y) {
        super(x, y);
    }

    public Point2D(Vector2 copy) {
        super(copy.values[0], copy.values[1]);
    }
}
