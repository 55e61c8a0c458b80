package unnamed;

/**
 * The GL app's menu; eventListener is the link it opens, if any.
 */
public final class GlMenu {
    public Link eventListener;
}
