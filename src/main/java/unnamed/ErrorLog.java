/*
 * Static log helpers: two write warnings under the "yo" tag, and report hands ErrorReporter an
 * IllegalStateException built from the message.
 */
package unnamed;

import android.util.Log;

/**
 * Log lines for things that went wrong but let the app go on.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void logMissing(String message) {
        Log.w("yo", message);
    }

    public static void warn(String message) {
        Log.w("yo", message);
    }

    public static void report(String message) {
        ErrorReporter.report(new IllegalStateException(message));
    }
}
