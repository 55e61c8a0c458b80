package unnamed;

/**
 * Stand-in for Compose ui-text's PlatformParagraphStyle.
 */
public final class PlatformParagraph {
    public final int emojiSupportMatch;
    public final boolean includeFontPadding;

    /**
     * Compared by identity here, unlike Compose's PlatformParagraphStyle, which compares by value.
     */
    public PlatformParagraph(int emojiSupportMatch, boolean includeFontPadding) {
        this.emojiSupportMatch = emojiSupportMatch;
        this.includeFontPadding = includeFontPadding;
    }
}
