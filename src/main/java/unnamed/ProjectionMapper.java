/*
 * Linear depth along a walking level, plus the span of x where something of a given width fits on
 * it.
 */
package unnamed;

/**
 * The depth of a walking level along x: z runs linearly from z1 at x1 to z2 at x2.
 */
public final class ProjectionMapper {
    public final float x1;
    public final float z1;
    public final float x2;
    public final float z2;

    public ProjectionMapper(float x1, float z1, float x2, float z2) {
        this.x1 = x1;
        this.z1 = z1;
        this.x2 = x2;
        this.z2 = z2;
    }

    public float zForX(float x) {
        // Equal ends would divide by zero, so the level then has the single depth z1.
        if (x2 == x1) {
            return z1;
        }
        // Example: x1 0, z1 10, x2 100, z2 20 gives z 15 at x 50; an x beyond the ends
        // extrapolates past z1 or z2.
        return z1 + (x - x1) / (x2 - x1) * (z2 - z1);
    }

    /**
     * The x range where a thing of this width stands wholly on the level (the whole level for
     * NaN), or null when it does not fit.
     */
    public float[] getRange(float width) {
        // The ends are sorted first, so x1 may be greater than x2.
        float from = Math.min(x1, x2);
        float to = Math.max(x1, x2);
        if (!Float.isNaN(width)) {
            from += width / 2.0f;
            to -= width / 2.0f;
        }
        // Example: ends 0 and 100 with width 30 give 15 to 85; width 120 gives 60 to 40, so the
        // answer is null.
        return from <= to ? new float[]{from, to} : null;
    }
}
