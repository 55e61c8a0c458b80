/*
 * All fields are public and hold zero or null until set.
 */
package unnamed;

/**
 * What an attached actor had before it was carried: its place, scale, parent and bounds.
 */
public final class SavedState {
    public float scale;
    public Rectangle bounds;
    public float x;
    public float y;
    public BaseContainer parent;
}
