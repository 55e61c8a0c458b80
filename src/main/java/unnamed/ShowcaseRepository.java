/*
 * Supplies the showcase as one item category. The inner loader builds the category from the
 * server's showcase ids and stores it on the repository, and loadItems adds it to the caller's
 * list. Before any load has completed, loadItems leaves the list unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeServer;
import yo.lib.mp.model.landscape.RemoteLandscapeServer;

/**
 * The landscape server's showcase: its landscapes, as one category once its loader has loaded
 * them.
 */
public final class ShowcaseRepository implements ItemsRepository {
    private final ShowcaseLoader loader = new ShowcaseLoader();
    private ItemCategory showcase;

    public final ShowcaseLoader getLoader() {
        return loader;
    }

    @Override
    public final List loadItems(ArrayList list) {
        // Appends to the same list it was passed and returns it, so the caller's list grows.
        if (showcase != null) {
            list.add(showcase);
        }
        return list;
    }

    /**
     * Loads the showcase from the server; retry() loads it again. onLoad gets the load's result.
     */
    public final class ShowcaseLoader {
        public final EventSignal onLoad = new EventSignal(false);

        public final void retry() {
            ItemCategory category = new ItemCategory("showcase", Localizer.localize("Showcase"));
            for (String shortId : RemoteLandscapeServer.showcaseShortIds()) {
                // Each id's landscape info is loaded in turn within this call, and the item takes
                // the manifest name as its visible title.
                LandscapeInfo info = LandscapeServer.loadLandscapeInfo(shortId);
                LandscapeItem item = new LandscapeItem(category.id, info.getId());
                item.info = info;
                item.title = info.getManifest().getName();
                item.titleVisible = true;
                category.items.add(item);
            }
            // The new category replaces the old one only after every item has been built, so
            // loadItems never sees a partly filled category.
            showcase = category;
            // Listeners get a load event whose result is built from two nulls.
            onLoad.dispatch(new PayloadEvent("load", new LoadResult(null, null)));
        }
    }
}
