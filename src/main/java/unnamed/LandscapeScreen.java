/*
 * A plain list of the screens over a landscape model, the last one on top.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The screens shown over a landscape: showScreen replaces them all, pushScreen puts one on top.
 */
public final class LandscapeScreen {
    public final LandscapeModel model;
    public final ArrayList<Object> screens = new ArrayList<>();

    public LandscapeScreen(LandscapeModel model) {
        this.model = model;
    }

    public final void showScreen(Object screen, Object transition) {
        // Clearing first leaves exactly one screen; the transition is not stored.
        screens.clear();
        screens.add(screen);
    }

    public final void pushScreen(Object screen) {
        // No check for duplicates: pushing the same screen twice lists it twice.
        screens.add(screen);
    }
}
