package unnamed;

/**
 * Stand-in for Compose foundation's OverscrollConfiguration: glow colour and drawing padding.
 */
public final class OverscrollSettings {
    public final long color;
    public final Object padding;

    public OverscrollSettings(long color, Object padding) {
        this.color = color;
        this.padding = padding;
    }
}
