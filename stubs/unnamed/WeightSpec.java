package unnamed;

/**
 * Stand-in for Compose ui-text's FontWeight.
 */
public final class WeightSpec {
    public static final WeightSpec DEFAULT = new WeightSpec(400);
    public final int value;

    /**
     * This stub does no range check, unlike Compose, whose FontWeight requires a weight from 1 to
     * 1000.
     */
    public WeightSpec(int value) {
        this.value = value;
    }
}
