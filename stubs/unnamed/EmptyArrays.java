package unnamed;

/**
 * Stand-in for androidx.collection's shared empty arrays.
 */
public final class EmptyArrays {
    public static final long[] LONGS = new long[0];

    private EmptyArrays() {
    }
}
