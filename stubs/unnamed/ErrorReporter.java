package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.LinkedHashMap;

import com.google.firebase.appdistribution.impl.FeedbackActivity;

/**
 * Stand-in for the crash reporting and feedback service: keeps the keys it is given and writes
 * each report, with those keys, to the log instead of sending it; launch opens its in-app
 * feedback screen.
 */
public final class ErrorReporter {
    private static final LinkedHashMap<String, Object> keys = new LinkedHashMap<>();

    private ErrorReporter() {
    }

    public static void putString(String key, String value) {
        keys.put(key, value);
    }

    public static void putInt(int value, String key) {
        keys.put(key, value);
    }

    public static void putValue(long value, String key) {
        keys.put(key, value);
    }

    public static void setTag(String key, String value) {
        keys.put(key, value);
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", "report " + keys, error);
    }

    public static void recordException(Throwable error) {
        Log.e("ErrorReporter", "exception " + keys, error);
    }

    public static void launch(Activity activity, int unused, int defaults) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
