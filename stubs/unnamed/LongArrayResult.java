package unnamed;

/**
 * Stand-in for the long array that LongArrayBuilder.build() gives.
 */
public final class LongArrayResult {
    public final long[] values;

    public LongArrayResult(long[] values) {
        this.values = values;
    }
}
