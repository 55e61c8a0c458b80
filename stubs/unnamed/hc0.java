package unnamed;

/**
 * Stand-in under this name for kotlinx.coroutines' Mutex() factory (b).
 */
public final class hc0 {
    private hc0() {
    }

    public static dd3 b() {
        return new dd3();
    }
}
