package unnamed;

/**
 * Stand-in for Compose ui-text's ParagraphStyle.
 */
public final class ParagraphStyleSpec {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final IndentSpec textIndent;
    public final PlatformParagraph platformStyle;
    public final LineHeightStyleSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final MotionSpec textMotion;

    /**
     * Unlike Compose's ParagraphStyle, nothing rejects a negative lineHeight and equality stays
     * identity-based.
     */
    public ParagraphStyleSpec(int textAlign, int textDirection, long lineHeight, IndentSpec textIndent, PlatformParagraph platformStyle, LineHeightStyleSpec lineHeightStyle, int lineBreak, int hyphens, MotionSpec textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
