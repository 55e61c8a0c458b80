package unnamed;

/**
 * Stand-in for Compose ui-text's LineHeightStyle.Alignment: a top ratio in 0..1, or -1 for proportional.
 */
public final class LineAlignment {
    public static void validate(float topRatio) {
        if (!(topRatio >= 0.0F && topRatio <= 1.0F || topRatio == -1.0F)) {
            throw new IllegalArgumentException("topRatio should be in [0..1] range or -1");
        }
    }

    public final float value;

    public LineAlignment(float value) {
        this.value = value;
    }
}
