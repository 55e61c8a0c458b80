/*
 * Builds the organizer's category list by letting the built-in repository and then the showcase
 * repository fill the same list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The landscape organizer's data: the built-in landscapes and the server's showcase.
 */
public final class LandscapeOrganizerViewModel {
    public final NativeLandscapeRepository nativeRepository = new NativeLandscapeRepository();
    public final ShowcaseRepository showcaseRepository = new ShowcaseRepository();

    public final ArrayList<ItemCategory> loadCategories() {
        // A fresh list on every call, so callers never share one; built-in categories come first,
        // showcase ones after.
        ArrayList<ItemCategory> categories = new ArrayList<>();
        nativeRepository.loadItems(categories);
        showcaseRepository.loadItems(categories);
        return categories;
    }
}
