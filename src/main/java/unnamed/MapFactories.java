/*
 * Holds a class, not an instance, and stays null until it is assigned.
 */
package unnamed;

/**
 * The map service that the app's map screens use; the host sets it before a map screen opens.
 */
public final class MapFactories {
    public static Class<? extends MapControl> mapFactory;

    private MapFactories() {
    }
}
