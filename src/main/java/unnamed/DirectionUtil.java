/*
 * Turns a facing code into the opposite one.
 */
package unnamed;

/**
 * Facing directions (1 left, 2 right).
 */
public final class DirectionUtil {
    private DirectionUtil() {
    }

    /**
     * The direction opposite to the given one, the side that one facing it comes in from: 1 gives
     * 2, and 2 gives 1.
     */
    public static int toDirection(int direction) {
        // Any value other than 1 gives 1, so 0 or 3 give 1 as well.
        return direction == 1 ? 2 : 1;
    }
}
