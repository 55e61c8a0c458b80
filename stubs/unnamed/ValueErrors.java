package unnamed;

/**
 * Stand-in for Kotlin's error(): a restore given a value it does not take.
 */
public final class ValueErrors {
    private ValueErrors() {
    }

    public static void unexpected() {
        throw new IllegalStateException("Unexpected value");
    }
}
