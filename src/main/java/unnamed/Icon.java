/*
 * DisplayNode with stored width and height, where setXFlip sets the sign of the x scale while
 * keeping its size.
 */
package unnamed;

/**
 * A picture of a given size, mirrored on x when flipped.
 */
public class Icon extends DisplayNode {
    public float width;
    public float height;

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setXFlip(boolean flip) {
        // The abs keeps the magnitude: scale 2 flips to -2, and -2 unflips to 2.
        setScaleX(flip ? -Math.abs(getScaleX()) : Math.abs(getScaleX()));
    }
}
