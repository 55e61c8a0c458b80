/*
 * Holds the current SelectedLandscape, which is null until setCurrent is called.
 */
package unnamed;

/**
 * The landscapes of a screen: the current one.
 */
public final class LandscapeSelection {
    private SelectedLandscape current;

    public final SelectedLandscape getCurrent() {
        return current;
    }

    public final void setCurrent(SelectedLandscape current) {
        this.current = current;
    }
}
