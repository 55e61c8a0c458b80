package unnamed;

/**
 * Stand-in for Compose ui-text's TextMotion.
 */
public final class MotionSpec {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    /**
     * Compared by identity here, unlike Compose's TextMotion, which compares by value.
     */
    public MotionSpec(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }
}
