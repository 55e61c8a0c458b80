package unnamed;

/**
 * Stand-in for Compose's Color (or the IntOffset spring threshold): a packed long.
 */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
