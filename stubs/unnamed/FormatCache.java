package unnamed;

/**
 * Stand-in for kotlinx.serialization's per-format schema cache; nothing is cached here.
 */
public final class FormatCache {
    public FormatCache(int capacity) {
    }
}
