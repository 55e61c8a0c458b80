/*
 * Keeps the url a menu link opens.
 */
package unnamed;

/**
 * A link that a menu offers: the url it opens.
 */
public final class Link {
    public final String url;

    public Link(String url) {
        this.url = url;
    }
}
