/*
 * Display node that holds a colour and a size for drawing a hit rectangle.
 */
package unnamed;

/**
 * Shows a node's hit area as a filled rectangle of the given colour.
 */
public final class HitRectView extends DisplayNode {
    public int color;
    public float width;
    public float height;
}
