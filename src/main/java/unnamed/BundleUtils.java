/*
 * Copies a Bundle into a LinkedHashMap, one entry per key, in the order that keySet iterates them.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static LinkedHashMap<String, Object> toMap(Bundle bundle) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }
}
