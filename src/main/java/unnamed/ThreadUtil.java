/*
 * Thin wrapper over String.format for one float.
 */
package unnamed;

/**
 * Kotlin's String.format, under the name the code calls.
 */
public final class ThreadUtil {
    private ThreadUtil() {
    }

    /**
     * Kotlin's String.format: the value in the format, in the default locale.
     */
    public static String format(String format, float value) {
        // Formats in the default locale, so "%.1f" with 2.5f gives "2.5" or "2,5" depending on the
        // locale.
        return String.format(format, value);
    }
}
