/*
 * A 2D vector kept in a two-element float array, x at index 0 and y at index 1; every operation
 * returns a new Vector2 and leaves this one unchanged.
 */
package unnamed;

/**
 * A 2D point or direction.
 */
public class Vector2 {
    public final float[] values;

    public Vector2() {
        this(0.0f, 0.0f);
    }

    public Vector2(float x, float y) {
        this.values = new float[]{x, y};
    }

    public final Vector2 subtract(Vector2 other) {
        return new Vector2(values[0] - other.values[0], values[1] - other.values[1]);
    }

    public final Vector2 multiply(float factor) {
        return new Vector2(values[0] * factor, values[1] * factor);
    }

    public final Vector2 add(Vector2 other) {
        return new Vector2(values[0] + other.values[0], values[1] + other.values[1]);
    }

    /**
     * The vector times the 2x2 matrix {a, b, c, d}: (a*x + b*y, c*x + d*y).
     */
    public final Vector2 transform(float[] m) {
        // m is read row by row, so {0, -1, 1, 0} turns (1, 0) into (0, 1), a quarter turn.
        return new Vector2(m[0] * values[0] + m[1] * values[1], m[2] * values[0] + m[3] * values[1]);
    }

    /**
     * The same direction with length 1; a zero vector stays zero.
     */
    public final Vector2 normalize() {
        // hypot avoids overflow when squaring; (3, 4) has length 5 and normalizes to (0.6, 0.8).
        float length = (float) Math.hypot(values[0], values[1]);
        return length == 0.0f ? new Vector2(0.0f, 0.0f) : multiply(1.0f / length);
    }
}
