package unnamed;

/**
 * Stand-in under this name for Kotlin's Pair.
 */
public final class DrawableEntry {
    public final Object first;
    public final Object second;

    public DrawableEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawableEntry && java.util.Objects.equals(first, ((DrawableEntry) other).first)
                && java.util.Objects.equals(second, ((DrawableEntry) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }
}
