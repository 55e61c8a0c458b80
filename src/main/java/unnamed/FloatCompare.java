/*
 * Unrelated static helpers: float equality, an intent for picking openable images, and tagged
 * formatted logging.
 */
package unnamed;

import android.content.Intent;

import rs.core.MpLoggerKt;

/**
 * Float comparison, the image picker's intent and formatted log lines, merged under one name.
 */
public final class FloatCompare {
    private FloatCompare() {
    }

    /**
     * Equal as boxed floats: NaN equals NaN.
     */
    public static boolean areEqual(float a, float b) {
        // Float.compare also treats 0.0f and -0.0f as different, unlike ==.
        return Float.compare(a, b) == 0;
    }

    public static Intent createPickImageIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    public static void log(String tag, String format, Object... args) {
        // String.format uses the default locale, so numbers may be formatted with a decimal comma.
        MpLoggerKt.logWithTag(tag, String.format(format, args));
    }
}
