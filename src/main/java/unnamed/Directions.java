/*
 * Maps an angle in degrees to a facing code.
 */
package unnamed;

/**
 * Facing directions from screen angles: 1 faces left, 2 faces right.
 */
public final class Directions {
    private Directions() {
    }

    /**
     * Degrees in -180..180; beyond 90 either way faces left.
     */
    public static int fromAngle(float angle) {
        // Exactly 90 or -90 faces right. Example: 135 gives 1, and 45 gives 2.
        return Math.abs(angle) > 90.0f ? 1 : 2;
    }
}
