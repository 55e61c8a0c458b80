/*
 * Immutable holder of one text size in pixels.
 */
package unnamed;

/**
 * A text style: its size in pixels.
 */
public final class FontStyle {
    public final float size;

    public FontStyle(float size) {
        this.size = size;
    }
}
