package unnamed;

import kotlin.Pair;

/**
 * The eight walking angles in 45 degree steps: 0 walks right, 90 away from the viewer, 180 left
 * and 270 toward the viewer. Animations name an angle as seen facing right ("0", "45", "90",
 * "from_45", "270"); the left-hand angles use the same names, mirrored.
 */
public final class WheelMath {
    public static final Vector2[] VECTORS = new Vector2[8];

    static {
        for (int i = 0; i < 8; i++) {
            double a = Math.toRadians(i * 45);
            VECTORS[i] = new Vector2((float) Math.cos(a), (float) Math.sin(a));
        }
    }

    private WheelMath() {
    }

    private static int step(int angle) {
        return ((Math.round(angle / 45.0f) % 8) + 8) % 8;
    }

    /**
     * The animation suffix and the facing for the angle: 135 is "45" facing left.
     */
    public static Pair idleForAngle(int angle) {
        switch (step(angle)) {
            case 1: return new Pair("45", 2);
            case 2: return new Pair("90", 2);
            case 3: return new Pair("45", 1);
            case 4: return new Pair("0", 1);
            case 5: return new Pair("from_45", 1);
            case 6: return new Pair("270", 2);
            case 7: return new Pair("from_45", 2);
            default: return new Pair("0", 2);
        }
    }

    public static String angleName(int angle) {
        return (String) idleForAngle(angle).getFirst();
    }

    /**
     * The reflection that takes a right-and-away vector into the angle's quadrant, as the matrix
     * that Vector2.transform takes.
     */
    public static float[] rotationFor(int angle) {
        Vector2 v = VECTORS[step(angle)];
        float sx = v.values[0] < -0.01f ? -1.0f : 1.0f;
        float sy = v.values[1] < -0.01f ? -1.0f : 1.0f;
        return new float[]{sx, 0.0f, 0.0f, sy};
    }

    /**
     * The half of the wheel an angle is in: 0 facing right (from 270 through 0 to 90), 1 facing
     * left.
     */
    public static int sectorOf(int angle) {
        return VECTORS[step(angle)].values[0] < -0.01f ? 1 : 0;
    }

    /**
     * The eight directions all run along the ground: HORIZONTAL (VERTICAL is an upright gait's
     * orientation). A turn to 90 or 270 within a half thus steps by 45; the half-turn would leave
     * it facing the other way.
     */
    public static Axis axisOf(int angle) {
        return Axis.HORIZONTAL;
    }
}
