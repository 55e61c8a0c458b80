package unnamed;

/**
 * Stand-in for Compose ui-text's LineHeightStyle.Mode.
 */
public final class LineMode {
    public final int value;

    public LineMode(int value) {
        this.value = value;
    }
}
