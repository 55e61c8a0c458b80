package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Stand-in under this name for Kotlin's getValue of a map, which fails on a missing key; hands
 * on to kotlin.collections.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
