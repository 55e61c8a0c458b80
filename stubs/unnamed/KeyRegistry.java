package unnamed;

/**
 * Stand-in for the saved-state registry's map of recent keys.
 */
public final class KeyRegistry extends java.util.LinkedHashMap<Object, Object> {
    public KeyRegistry(int defaults) {
    }
}
