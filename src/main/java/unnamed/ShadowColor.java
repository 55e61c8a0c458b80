/*
 * An immutable colour made of four float channels, each meant to range from 0 to 1; the
 * constructor does not check the range.
 */
package unnamed;

/**
 * The colour of the actors' shadows: red, green, blue and alpha from 0 to 1.
 */
public final class ShadowColor {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public ShadowColor(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
