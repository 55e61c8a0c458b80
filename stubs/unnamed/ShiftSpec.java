package unnamed;

/**
 * Stand-in for Compose ui-text's BaselineShift.
 */
public final class ShiftSpec {
    public final float value;

    public ShiftSpec(float value) {
        this.value = value;
    }
}
