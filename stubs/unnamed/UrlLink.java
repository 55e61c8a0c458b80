package unnamed;

/**
 * Stand-in for Compose ui-text's LinkAnnotation.Url.
 */
public final class UrlLink {
    public final String url;
    public final LinkStyles styles;

    /**
     * Takes no link interaction listener, which LinkAnnotation.Url takes as its third argument.
     */
    public UrlLink(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
