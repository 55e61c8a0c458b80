/*
 * Forwards entries to ErrorReporter.putString; putBoolean stores the flag as the text "true" or
 * "false".
 */
package unnamed;

/**
 * Keys that the next crash report carries.
 */
public final class LogDetails {
    private LogDetails() {
    }

    public static void put(String key, String value) {
        ErrorReporter.putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        ErrorReporter.putString(key, String.valueOf(value));
    }
}
