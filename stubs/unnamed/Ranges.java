package unnamed;

/**
 * Stand-in under this name for Kotlin's ranges: until(a, b) is a..b-1, empty when b <= a.
 */
public final class Ranges {
    private Ranges() {
    }

    public static IntSpan until(int from, int to) {
        return to <= from ? new IntSpan(1, 0) : new IntSpan(from, to - 1);
    }
}
