package unnamed;

/**
 * Stand-in for the empty map that Compose's defaults start from.
 */
public final class MapDefaults {
    public static final java.util.Map EMPTY = java.util.Collections.emptyMap();

    private MapDefaults() {
    }
}
