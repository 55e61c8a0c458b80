package unnamed;

import rs.core.MpLoggerKt;

public final class CoreUtils {
    private CoreUtils() {
    }

    public static void logValue(String prefix, String tag, boolean value) {
        MpLoggerKt.logWithTag(tag, prefix + value);
    }
}
