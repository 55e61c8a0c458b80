package unnamed;

/**
 * Stand-in for Compose ui-text's TextAlign.
 */
public final class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }
}
