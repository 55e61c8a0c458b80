package unnamed;

import android.content.Intent;

import rs.core.MpLoggerKt;

/**
 * Helpers of the photo editor: the image picker's intent and formatted log lines.
 */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static Intent createPickImageIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    public static void log(String tag, String format, Object... args) {
        MpLoggerKt.logWithTag(tag, String.format(format, args));
    }
}
