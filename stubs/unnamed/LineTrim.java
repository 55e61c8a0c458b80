package unnamed;

/**
 * Stand-in for Compose ui-text's LineHeightStyle.Trim.
 */
public final class LineTrim {
    public final int value;

    public LineTrim(int value) {
        this.value = value;
    }
}
