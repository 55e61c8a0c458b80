package yo.lib.mp.model.landscape;

import java.util.HashMap;

/**
 * The landscapes the app knows, by id.
 */
public final class LandscapeInfoCollection {
    private static final HashMap<String, LandscapeInfo> infos = new HashMap<>();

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
}
