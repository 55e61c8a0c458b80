package unnamed;

/**
 * Stand-in for Compose ui-text's Shadow.
 */
public final class ShadowSpec {
    public static final ShadowSpec DEFAULT = new ShadowSpec(ColorMath.fromArgb(ColorValue.ARGB_DEFAULT), 0L, 0.0F);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
