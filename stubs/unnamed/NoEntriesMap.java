package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Stand-in under this name for Kotlin's empty map; hands on to kotlin.collections.
 */
public final class NoEntriesMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private NoEntriesMap() {
    }
}
