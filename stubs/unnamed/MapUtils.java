package unnamed;

import java.util.Map;

/**
 * Stand-in for Kotlin's Map.getValue: the value, or NoSuchElementException when the key is missing.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static Object getRequired(Object key, Map map) {
        if (!map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return map.get(key);
    }
}
