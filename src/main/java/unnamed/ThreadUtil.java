package unnamed;

/**
 * The app's threading mode.
 */
public final class ThreadUtil {
    public static int mode;

    private ThreadUtil() {
    }
}
