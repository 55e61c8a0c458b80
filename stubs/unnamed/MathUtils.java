package unnamed;

/**
 * Stand-in for Kotlin's coerceIn on ints.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Neither clamp checks that min <= max, unlike Kotlin's coerceIn, which throws then; here min
     * wins.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Of an offset packed as two floats (x in the high half, y in the low half), keeps x (axis 1)
     * or y (axis 2) and zeroes the other.
     */
    public static long offset(int axis, long packed) {
        return axis == 1 ? packed & 0xFFFFFFFF00000000L : packed & 0xFFFFFFFFL;
    }

    /**
     * A packed offset times factor.
     */
    public static long scale(long packed, float factor) {
        float x = Float.intBitsToFloat((int) (packed >>> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
