package unnamed;

/**
 * Stand-in for Compose ui-text's TextDirection.
 */
public final class TextDirectionValue {
    public final int value;

    public TextDirectionValue(int value) {
        this.value = value;
    }
}
