/*
 * Millisecond time helpers built on DateUtils, with 0 used as the no-time value throughout.
 */
package unnamed;

import java.util.TimeZone;

/**
 * Times in milliseconds: GMT, or local (GMT moved by the time zone's offset, so that a local day
 * starts at a multiple of a day). 0 stands for no time (NaN).
 */
public final class TimeUtil {
    private static final long DAY_MS = 86400000L;

    private TimeUtil() {
    }

    public static long gmtNow() {
        return DateUtils.now();
    }

    public static long localNow() {
        long now = gmtNow();
        // The offset is taken at the current instant, so it includes daylight saving when that is
        // in force.
        return now + TimeZone.getDefault().getOffset(now);
    }

    public static boolean isNaN(long time) {
        // Because 0 is the no-time value, the epoch instant itself also reads as no time.
        return time == 0L;
    }

    public static long getDay(long time) {
        // floorDiv keeps days whole before the epoch: -1 gives day -1, not day 0.
        return Math.floorDiv(time, DAY_MS);
    }

    public static String formatTime(long time) {
        return isNaN(time) ? "NaN" : DateUtils.formatGmt(time);
    }

    public static String serializeTime(long time) {
        // No time serialises as null rather than as text.
        return isNaN(time) ? null : DateUtils.formatGmt(time);
    }

    public static long parseTime(String text) {
        // Null text parses back to 0, the no-time value.
        return text == null ? 0L : DateUtils.parseGmt(text);
    }
}
