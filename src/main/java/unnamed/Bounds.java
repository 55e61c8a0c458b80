/*
 * An immutable float rectangle with value equality and a containment test that includes its edges.
 */
package unnamed;

/**
 * A rectangle: its left and top corner, its width and its height.
 */
public final class Bounds {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Bounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final boolean contains(float px, float py) {
        // Example: for Bounds(0,0,10,5), the point (10,5) is inside but (10.1,0) is not. A
        // negative width or height makes every point fail the test.
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Bounds)) {
            return false;
        }
        Bounds other = (Bounds) obj;
        // Compares field by field with ==; only another Bounds can be equal.
        return other.x == x && other.y == y && other.width == width && other.height == height;
    }

    @Override
    public int hashCode() {
        // The usual multiply-by-31 hash, taken over the four fields in declaration order.
        return ((Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Float.hashCode(width)) * 31 + Float.hashCode(height);
    }

    @Override
    public String toString() {
        return "Bounds(" + x + ", " + y + ", " + width + ", " + height + ")";
    }
}
