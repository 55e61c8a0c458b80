package unnamed;

/**
 * Stand-in under this name for Coil's memory cache key.
 */
public final class c43 {
    public final String key;

    public c43(String key) {
        this.key = key;
    }
}
