package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in under this name for Kotlin's mapOf; hands on to kotlin.collections.
 */
public final class MapFactory {
    private MapFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(DrawableEntry... entries) {
        Pair<K, V>[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = new Pair<>((K) entries[i].first, (V) entries[i].second);
        }
        return MapsKt.mapOf(pairs);
    }
}
