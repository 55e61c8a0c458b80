package unnamed;

/**
 * Stand-in for Compose ui-text's EmojiSupportMatch.
 */
public final class EmojiMode {
    public final int value;

    public EmojiMode(int value) {
        this.value = value;
    }
}
