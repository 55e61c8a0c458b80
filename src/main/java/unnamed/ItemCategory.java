/*
 * Category with a fixed id and title and a mutable list of LandscapeItem that starts empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A titled group of landscape items.
 */
public final class ItemCategory {
    public final String id;
    public final String title;
    public final ArrayList<LandscapeItem> items = new ArrayList<>();

    public ItemCategory(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
