/*
 * Builds the "native" landscape category. Each id in NativeLandscapeIds.IDS is looked up, unknown
 * ids are skipped, and the rest become items with a localized title, a thumbnail URL and title
 * visibility. The category is then appended to the caller's list, which is returned, and the run
 * time is logged. The constructor creates an item cache with a listener on this repository, plus a
 * lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.NativeLandscapeIds;

public final class NativeLandscapeRepository implements ItemsRepository {

    public final ItemCache landscapeCache;
    public final RepositoryLock lock;

    public NativeLandscapeRepository() {
        this.landscapeCache = new ItemCache(new RepositoryListener(this), 20);
        this.lock = new RepositoryLock(false);
    }

    @Override // unnamed.ItemsRepository
    public final List loadItems(ArrayList list) {
        ItemCategory group = new ItemCategory("native", Localizer.localize("Live landscapes"));
        MpLoggerKt.p("NativeLandscapeRepository", "loadItems: started");
        long startTime = System.currentTimeMillis();
        String[] strArr = NativeLandscapeIds.IDS;
        List landscapeIds = Lists.asList(Arrays.copyOf(strArr, strArr.length));
        // Capacity is the id count plus one; ids without info are skipped, so fewer items may be
        // added.
        ArrayList items = new ArrayList(landscapeIds.size() + 1);
        Iterator it = landscapeIds.iterator();
        while (it.hasNext()) {
            LandscapeInfo landscapeInfo = LandscapeInfoCollection.getOrNull((String) it.next());
            // Ids that LandscapeInfoCollection does not know are skipped silently, unlike a null
            // name or id below.
            if (landscapeInfo == null) {
                continue;
            } else {
                String name = landscapeInfo.getManifest().getName();
                if (name == null) {
                    // A null name, a null id, or a non-native id calls Preconditions.fail; if fail
                    // returns, the method returns null instead of the list.
                    Preconditions.fail("Required value was null.");
                    return null;
                }
                String title = Localizer.localize(name);
                String id = landscapeInfo.getId();
                if (id == null) {
                    Preconditions.fail("Required value was null.");
                    return null;
                }
                LandscapeItem item = new LandscapeItem("native", id);
                item.info = landscapeInfo;
                item.title = title;
                String landscapeId = landscapeInfo.getId();
                if (landscapeId == null) {
                    Preconditions.fail("Required value was null.");
                    return null;
                }
                if (!LandscapeInfo.Companion.isNative(landscapeId)) {
                    Preconditions.fail("NOT supported");
                    return null;
                }
                // Thumbnail file is named after the last part of the id
                String thumbnailUrl = StringConcat.concat("assets://landscape/thumb/",
                        landscapeId.substring(StringSearch.lastIndexOf(landscapeId, 6, ".") + 1, landscapeId.length()), ".jpg");
                item.thumbnailUrl = thumbnailUrl;
                // An empty localized title hides the title.
                item.titleVisible = title.length() != 0;
                Analytics.inspect(item);
                // Checked after Analytics.inspect; a flagged item shows no title unless
                // AppFlags.unlocked is set.
                if (item.flagged && !AppFlags.unlocked) {
                    item.titleVisible = false;
                }
                items.add(item);
            }
        }
        MpLoggerKt.p("NativeLandscapeRepository", "loadItems: finished in " + (System.currentTimeMillis() - startTime) + " ms");
        // Items are collected first and added to the group in one call, after every id is
        // processed.
        group.items.addAll(items);
        list.add(group);
        return list;
    }
}
