/*
 * Holds x, y and z in a public three-element array that normalize changes in place.
 */
package unnamed;

/**
 * A 3D world point.
 */
public final class FloatVector {
    public final float[] values;

    public FloatVector(float x, float y, float z) {
        this.values = new float[]{x, y, z};
    }

    /**
     * Scales the vector to length 1; a zero vector stays.
     */
    public final void normalize() {
        // Example: (3, 4, 0) has length 5 and becomes (0.6, 0.8, 0); skipping a zero length keeps
        // the division from giving NaN.
        float length = (float) Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
        if (length != 0.0f) {
            values[0] /= length;
            values[1] /= length;
            values[2] /= length;
        }
    }
}
