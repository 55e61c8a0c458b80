/*
 * Static helpers that log errors under the "yo" tag and scale a random float into a range.
 */
package unnamed;

import android.util.Log;

/**
 * Error log lines.
 */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static void error(String message) {
        Log.e("yo", message);
    }

    public static void errorWithValue(String message, Object value) {
        Log.e("yo", message + value);
    }

    /**
     * A random float from from up to until.
     */
    public static float nextFloat(java.util.Random random, float from, float until) {
        // With from 2 and until 5, a draw of 0.5 gives 2 + 0.5 * 3 = 3.5.
        return from + random.nextFloat() * (until - from);
    }
}
