package unnamed;

/**
 * The camera of a landscape view: a perspective whose vanishing point stands in the middle of
 * the view's width at its horizon, with unitsPerMeter world units in a meter. Screen points map
 * back to the world at the ground depth.
 */
public final class LandscapeCamera extends ProjectorCore {
    public float unitsPerMeter = 10.0f;
    public float groundZ = 1000.0f;
    public final float originX;
    public final float originY;

    public LandscapeCamera(float viewWidth, float viewHeight) {
        super(Math.max(viewWidth, 1.0f));
        originX = viewWidth / 2.0f;
        originY = viewHeight / 2.0f;
    }

    public Vector2 screenToWorld(Vector2 screen) {
        return new Vector2(unprojectX(screen.values[0] - originX, groundZ), unprojectY(screen.values[1] - originY, groundZ));
    }
}
