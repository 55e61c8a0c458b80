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
}
