package unnamed;

/**
 * Stand-in for Compose ui-graphics' Color(argb): the ARGB int in the high 32 bits.
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static long fromArgb(int argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
