/*
 * Thin wrappers over the system clock and java.time.Instant, using the ISO-8601 UTC text form.
 */
package unnamed;

import java.time.Instant;

/**
 * Times in milliseconds since the epoch, and their GMT text form, such as
 * "2026-12-14T23:42:17.123Z".
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String formatGmt(long time) {
        return Instant.ofEpochMilli(time).toString();
    }

    public static long parseGmt(String text) {
        // Instant.parse throws DateTimeParseException on text that is not in that form; a round
        // trip through formatGmt keeps the milliseconds.
        return Instant.parse(text).toEpochMilli();
    }
}
