/*
 * Builds one GlMenu for the given app at construction.
 */
package unnamed;

/**
 * The GL app's user interface.
 */
public final class GlUi {
    public final GlMenu menu;

    public GlUi(GlApp app) {
        menu = new GlMenu(app);
    }
}
