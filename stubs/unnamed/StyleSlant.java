package unnamed;

/**
 * Stand-in for Compose ui-text's FontStyle.
 */
public final class StyleSlant {
    public final int value;

    public StyleSlant(int value) {
        this.value = value;
    }
}
