package unnamed;

/**
 * Stand-in for Compose ui-text's LineHeightStyle.
 */
public final class LineHeightStyleSpec {
    public final float alignment;
    public final int trim;
    public final int mode;

    /**
     * Compared by identity here, unlike Compose's LineHeightStyle, which compares by value.
     */
    public LineHeightStyleSpec(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
