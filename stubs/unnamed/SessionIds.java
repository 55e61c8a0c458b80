package unnamed;

/**
 * Stand-in for a library's session id counter, taken under LOCK.
 */
public final class SessionIds {
    public static final Object LOCK = new Object();
    public static long nextId;

    private SessionIds() {
    }
}
