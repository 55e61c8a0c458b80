package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Maps value from 0..range linearly: value / range * scale - offset; with scale 2 and offset 1
     * a point across the stage maps to -1..1.
     */
    public static float mapToRange(float value, float range, float scale, float offset) {
        return value / range * scale - offset;
    }
}
