package unnamed;

/**
 * Stand-in for Compose's Matrix.map of an offset (x and y float bits packed).
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static long transform(float[] m, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        float w = m[3] * x + m[7] * y + m[15];
        float scale = w == 0f ? 0f : 1f / w;
        return PackedOffsets.pack((m[0] * x + m[4] * y + m[12]) * scale, (m[1] * x + m[5] * y + m[13]) * scale);
    }
}
