package unnamed;

/**
 * Where a motion goes: world x, and whether it was given relative to the actor.
 */
public final class MotionParams {
    public final float x;
    /**
     * relative is false unless set after construction, while x is fixed at construction.
     */
    public boolean relative;

    public MotionParams(float x) {
        this.x = x;
    }
}
