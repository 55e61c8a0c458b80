package unnamed;

/**
 * Stand-in for Compose's IntSize: width and height packed in a long.
 */
public final class SizeValue {
    public final long value;

    public SizeValue(long value) {
        this.value = value;
    }
}
