package unnamed;

/**
 * The app's threading mode.
 */
public final class ThreadUtil {
    public static int mode;

    private ThreadUtil() {
    }

    /**
     * Kotlin's String.format: the value in the format, in the default locale.
     */
    public static String format(String format, float value) {
        return String.format(format, value);
    }
}
