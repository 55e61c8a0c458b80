/*
 * Holds one landscape's entry in an organizer category; the two ids are fixed at construction,
 * while info, title, thumbnail and the two flags are set afterwards.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * A landscape in a category of the landscape organizer.
 */
public final class LandscapeItem {
    public final String categoryId;
    public final String landscapeId;
    public LandscapeInfo info;
    public String title;
    public String thumbnailUrl;
    /**
     * Both flags start false and are only stored here.
     */
    public boolean titleVisible;
    public boolean flagged;

    public LandscapeItem(String categoryId, String landscapeId) {
        this.categoryId = categoryId;
        this.landscapeId = landscapeId;
    }
}
