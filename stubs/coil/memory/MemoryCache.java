package coil.memory;

/**
 * Stand-in for Coil's MemoryCache: its Key.
 */
public interface MemoryCache {
    final class Key {
        public final String key;

        public Key(String key) {
            this.key = key;
        }
    }
}
