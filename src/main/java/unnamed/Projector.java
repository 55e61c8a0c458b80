/*
 * Wraps a ProjectorCore and adds a screen origin. The core maps world points to screen positions,
 * and this class shifts them by originX and originY. projectX goes the other way: it removes the
 * origin before the core unprojects. The origin fields are public and can change at any time;
 * every result uses their current values.
 */
package unnamed;

/**
 * Places the camera's projected points on the screen, moved by (originX, originY).
 */
public class Projector {
    public final ProjectorCore core;
    public float originX;
    public float originY;

    public Projector(ProjectorCore core, float originX, float originY) {
        this.core = core;
        this.originX = originX;
        this.originY = originY;
    }

    public final float toScreenX(float x) {
        return originX + x;
    }

    public final float toScreenY(float y) {
        return originY + y;
    }

    /**
     * A projector through the camera, which places the vanishing point on the screen.
     */
    public Projector(ProjectorCore camera) {
        this(camera, 0.0f, 0.0f);
    }

    /**
     * The screen point of a ground point given as world x and z.
     */
    public final Vector2 projectPoint(Vector2 ground) {
        // values[0] holds world x and values[1] holds the depth z.
        float z = ground.values[1];
        // y is the scale at z plus originY, not projectY; for example focalLength 100, z 50 and
        // originY 10 give 12.
        return new Vector2(toScreenX(core.projectX(ground.values[0], z)), toScreenY(core.scaleAt(z)));
    }

    /**
     * The world x that shows at screen x at depth z.
     */
    public final float projectX(float screenX, float z) {
        // Inverse of toScreenX(x, z): with originX 10, vanishingX 0, focalLength 100 and z 50,
        // screen x 30 gives world x 10.
        return core.unprojectX(screenX - originX, z);
    }

    /**
     * The screen x of world x at depth z.
     */
    public final float toScreenX(float x, float z) {
        return toScreenX(core.projectX(x, z));
    }
}
