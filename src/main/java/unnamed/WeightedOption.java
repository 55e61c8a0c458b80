package unnamed;

/**
 * A value with its weight in a weighted pick.
 */
public final class WeightedOption {
    public final float weight;
    public final Object value;

    public WeightedOption(Float weight, Object value) {
        this.weight = weight;
        this.value = value;
    }
}
