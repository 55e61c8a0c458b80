package unnamed;

import android.util.Log;

/**
 * Stand-in for the analytics service: writes what the app shows it to the log.
 */
public class Analytics {
    Analytics() {
    }

    public static void inspect(Object item) {
        Log.d("Analytics", "inspect " + item);
    }
}
