/*
 * Static helpers for colour math on 24-bit RGB ints; the class cannot be instantiated.
 */
package unnamed;

/**
 * Colour arithmetic on 0xRRGGBB values.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * The colour at fraction f of the way from the first to the second, per channel.
     */
    public static int interpolate(float f, int from, int to) {
        int color = 0;
        // Goes over red (shift 16), green (8) and blue (0), so the top byte of the result is
        // always 0.
        for (int shift = 16; shift >= 0; shift -= 8) {
            int a = (from >> shift) & 0xFF;
            int b = (to >> shift) & 0xFF;
            // Each channel is rounded separately; for example, f 0.5 from red 0 to red 255 gives
            // round(127.5) = 128, so 0x000000 to 0xFF0000 gives 0x800000.
            color |= Math.round(a + (b - a) * f) << shift;
        }
        return color;
    }
}
