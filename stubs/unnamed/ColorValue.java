package unnamed;

/**
 * Stand-in for Compose ui-graphics' Color, packed in a long.
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final int ARGB_DEFAULT = 0xFF000000;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
