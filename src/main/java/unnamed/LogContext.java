/*
 * setParam passes the key and value straight to ErrorReporter.putString and does nothing else.
 */
package unnamed;

/**
 * Values that crash reports carry along.
 */
public final class LogContext {
    private LogContext() {
    }

    public static void setParam(String key, String value) {
        ErrorReporter.putString(key, value);
    }
}
