package unnamed;

/**
 * Stand-in for Compose ui-text's string annotation.
 */
public final class StringTag {
    public final String value;

    public StringTag(String value) {
        this.value = value;
    }
}
