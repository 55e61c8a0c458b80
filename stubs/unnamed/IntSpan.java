package unnamed;

/**
 * Stand-in for Kotlin's IntRange, read through its first and last fields.
 */
public final class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
