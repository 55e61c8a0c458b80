package unnamed;

/**
 * Facing directions (1 left, 2 right) from signs.
 */
public final class DirectionUtil {
    private DirectionUtil() {
    }

    /**
     * The direction of a sign, or of a direction: left for a negative sign or 1, else right.
     */
    public static int toDirection(int value) {
        return value < 0 || value == 1 ? 1 : 2;
    }
}
