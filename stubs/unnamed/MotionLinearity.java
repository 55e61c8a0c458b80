package unnamed;

/**
 * Stand-in for Compose ui-text's TextMotion.Linearity.
 */
public final class MotionLinearity {
    public final int value;

    public MotionLinearity(int value) {
        this.value = value;
    }
}
