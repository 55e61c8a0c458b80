/*
 * An immutable pair. randomValue hands x and y to RandomMath.randomBetween with NaN as its third
 * argument.
 */
package unnamed;

/**
 * A pair of coordinates, also used as the range from x to y.
 */
public final class ScreenPoint {
    public final float x;
    public final float y;

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * A random value of the range from x to y.
     */
    public float randomValue() {
        return RandomMath.randomBetween(x, y, Float.NaN);
    }
}
