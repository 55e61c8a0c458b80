package unnamed;

/**
 * Stand-in under this name for Compose's Brush: a solid colour (ARGB).
 */
public final class sw4 {
    public final long color;

    public sw4(long color) {
        this.color = color;
    }
}
