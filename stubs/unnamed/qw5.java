package unnamed;

/**
 * Stand-in under this name for AndroidX's ViewCompat: its per-view cache.
 */
public final class qw5 {
    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();

    private qw5() {
    }
}
