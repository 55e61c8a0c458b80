package rs.core;

import android.util.Log;

/**
 * The app's log lines.
 */
public final class MpLoggerKt {
    private MpLoggerKt() {
    }

    public static void p(String message) {
        Log.i("yo", message);
    }

    public static void p(String tag, String message) {
        Log.i(tag, message);
    }
}
