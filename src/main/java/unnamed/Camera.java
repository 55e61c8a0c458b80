/*
 * A perspective camera built on ProjectorCore. depth starts equal to the focal length, and
 * screenToWorld unprojects a screen point at that depth into a new Vector2.
 */
package unnamed;

/**
 * The camera of a landscape view: its perspective (a point at depth z shows focalLength / z times
 * its size), the world units in a metre and the depth of the farthest plane.
 */
public class Camera extends ProjectorCore {
    public float unitsPerMeter = 1.0f;
    public float depth;

    public Camera(float focalLength) {
        super(focalLength);
        depth = focalLength;
    }

    /**
     * The world point on the farthest plane that shows at the screen point, taken from the
     * vanishing point.
     */
    public final Vector2 screenToWorld(Vector2 screen) {
        // Reads x and y from the vector's values array; changing depth beforehand picks another
        // plane.
        return new Vector2(unprojectX(screen.values[0], depth), unprojectY(screen.values[1], depth));
    }
}
