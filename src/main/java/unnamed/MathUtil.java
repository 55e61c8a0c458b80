/*
 * Float mappings: a linear rescale, and a point transform through a 4x4 matrix whose translation
 * sits at m[12] and m[13].
 */
package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Maps value from 0..range linearly: value / range * scale - offset; with scale 2 and offset 1
     * a point across the stage maps to -1..1.
     */
    public static float mapToRange(float value, float range, float scale, float offset) {
        // For example, value 300 with range 600, scale 2 and offset 1 gives 300 / 600 * 2 - 1 = 0,
        // the middle.
        return value / range * scale - offset;
    }

    /**
     * Maps a position (x and y float bits packed) through a 4x4 matrix, as Compose's Matrix.map of an
     * offset does.
     */
    public static long transform(float[] m, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        float w = m[3] * x + m[7] * y + m[15];
        // A w of 0 gives a scale of 0 instead of a division by zero, so finite inputs map to (0,
        // 0).
        float scale = w == 0f ? 0f : 1f / w;
        return PackedOffsets.pack((m[0] * x + m[4] * y + m[12]) * scale, (m[1] * x + m[5] * y + m[13]) * scale);
    }
}
