package unnamed;

/**
 * Stand-in under this name for Kotlin's Pair, as MapFactory takes it.
 */
public final class DrawableEntry {
    public final Object first;
    public final Object second;

    public DrawableEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
