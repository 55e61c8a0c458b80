package unnamed;

/**
 * Stand-in under this name for Compose's Alignment: horizontal and vertical bias from -1 to 1; b
 * is top start.
 */
public final class p9 {
    public static final p9 b = new p9(-1f, -1f);
    public final float horizontal;
    public final float vertical;

    public p9(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
