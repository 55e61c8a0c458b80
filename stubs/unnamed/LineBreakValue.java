package unnamed;

/**
 * Stand-in for Compose ui-text's LineBreak.
 */
public final class LineBreakValue {
    public final int value;

    public LineBreakValue(int value) {
        this.value = value;
    }
}
