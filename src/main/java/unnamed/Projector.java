package unnamed;

/**
 * Places projected points on the screen: the vanishing point stands at (originX, originY).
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
}
