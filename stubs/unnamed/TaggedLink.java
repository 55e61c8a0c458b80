package unnamed;

/**
 * Stand-in for Compose ui-text's LinkAnnotation.Clickable.
 */
public final class TaggedLink {
    public final String tag;
    public final LinkStyles styles;

    /**
     * Takes no link interaction listener, which LinkAnnotation.Clickable takes as its third
     * argument.
     */
    public TaggedLink(String tag, LinkStyles styles) {
        this.tag = tag;
        this.styles = styles;
    }
}
