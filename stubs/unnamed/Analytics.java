package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Stand-in for the analytics service: writes what the app shows it to the log. Its event tracker
 * is not installed, so events are dropped.
 */
public class Analytics {
    public static AnalyticsTracker tracker;

    Analytics() {
    }

    public static void inspect(Object item) {
        Log.d("Analytics", "inspect " + item);
    }

    /**
     * Where the camera writes the photo that it takes: a content URI of the app's file provider.
     */
    public static Uri createCaptureUri(Context context) {
        return FileProvider.getUriForFile(context, "yo.app.fileprovider", new File(context.getCacheDir(), "capture.jpg"));
    }
}
