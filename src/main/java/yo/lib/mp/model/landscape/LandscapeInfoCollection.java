/*
 * Keeps a static, process-wide map from id to LandscapeInfo, with an onChange dispatcher that
 * apply() fires without saying which entries changed. Use get() for ids that must exist, since it
 * throws otherwise, and getOrNull() for lookups that may miss. put() replaces any info with the
 * same id and sends no notification.
 */
package yo.lib.mp.model.landscape;

import java.util.HashMap;

import unnamed.EventDispatcher;

/**
 * The landscapes the app knows, by id.
 */
public final class LandscapeInfoCollection {
    private static final HashMap<String, LandscapeInfo> infos = new HashMap<>();
    public static final EventDispatcher onChange = new EventDispatcher();

    private LandscapeInfoCollection() {
    }

    public static LandscapeInfo get(String id) {
        LandscapeInfo info = getOrNull(id);
        if (info == null) {
            throw new IllegalStateException("LandscapeInfo not found, id=" + id);
        }
        return info;
    }

    public static LandscapeInfo getOrNull(String id) {
        return infos.get(id);
    }

    public static void put(LandscapeInfo info) {
        infos.put(info.getId(), info);
    }

    /**
     * Tells the listeners of onChange that infos of the collection changed.
     */
    public static void apply() {
        onChange.dispatch(null);
    }
}
