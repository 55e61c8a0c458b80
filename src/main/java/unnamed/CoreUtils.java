/*
 * Static helpers that send messages to the core logger, plus a float clamp.
 */
package unnamed;

import rs.core.MpLoggerKt;

/**
 * Small helpers of the core library.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static void reportError(String message) {
        MpLoggerKt.severe(message);
    }

    public static float clamp(float value, float min, float max) {
        // Example: clamp(12, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0. When min exceeds max,
        // the result is min.
        return Math.max(min, Math.min(max, value));
    }

    public static void logValue(String prefix, String tag, boolean value) {
        // The value is appended to the prefix, which gives text such as "ready: true".
        MpLoggerKt.logWithTag(tag, prefix + value);
    }
}
