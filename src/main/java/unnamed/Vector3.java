/*
 * A 3D vector in a float array; unlike Vector2, normalize changes this vector in place.
 */
package unnamed;

/**
 * A vector of three coordinates.
 */
public final class Vector3 {
    public final float[] values;

    public Vector3(float x, float y, float z) {
        values = new float[]{x, y, z};
    }

    /**
     * Scales the vector to length 1; a zero vector stays.
     */
    public final void normalize() {
        float length = (float) Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
        // (0, 3, 4) becomes (0, 0.6, 0.8); skipping length 0 keeps a zero vector from turning into
        // NaN.
        if (length > 0.0f) {
            for (int i = 0; i < 3; i++) {
                values[i] /= length;
            }
        }
    }
}
