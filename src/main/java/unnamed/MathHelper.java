/*
 * Integer helpers for directions, sides and angles in degrees, plus a lookup of the calling
 * thread's stage.
 */
package unnamed;

/**
 * Directions of actors: 1 faces left (backward), 2 faces right (forward); sides of the screen:
 * 1 left, 2 right.
 */
public final class MathHelper {
    private MathHelper() {
    }

    /**
     * -1 for direction 1, 1 for direction 2 (and 3).
     */
    public static int directionSign(int direction) {
        // Any other value, 0 included, gives -1.
        return direction != 2 && direction != 3 ? -1 : 1;
    }

    /**
     * The angle mirrored left to right, in 0..359: 45 gives 135, 0 gives 180.
     */
    public static int mirrorAngle(int angle) {
        // Java's % keeps the sign of the dividend, hence the 360 added before the second %. With
        // 600: 540 - 600 = -60, and (-60 + 360) % 360 = 300.
        return ((540 - angle) % 360 + 360) % 360;
    }

    /**
     * The side an actor facing this direction comes in from: facing right it enters on the left.
     */
    public static int directionToSide(int direction) {
        if (direction == 1) {
            return 2;
        }
        // Any direction other than 1 or 2 has no side and gives 0.
        return direction == 2 ? 1 : 0;
    }

    /**
     * The stage of the calling thread.
     */
    public static RsStage currentStage() {
        return RsStage.registry.get(Thread.currentThread().getId());
    }

    /**
     * The angle in 0..359: -90 gives 270, 360 gives 0.
     */
    public static int normalizeAngle(int angle) {
        // For 725: 725 % 360 is 5, and (5 + 360) % 360 folds back to 5.
        return (angle % 360 + 360) % 360;
    }

    /**
     * The opposite direction: 1 and 2 swap, others stay.
     */
    public static int reverseDirection(int direction) {
        if (direction == 1) {
            return 2;
        }
        return direction == 2 ? 1 : direction;
    }

    /**
     * The cosine of an angle in degrees.
     */
    public static float cos(int degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }

    /**
     * The angle, in degrees, that an actor facing this direction looks along: 0 for 2, 180 for 1.
     */
    public static float directionToAngle(int direction) {
        // Every other direction, 0 and 3 included, gives 0.
        return direction == 1 ? 180.0f : 0.0f;
    }
}
