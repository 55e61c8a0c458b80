/*
 * Holds a static helper for opening the app's store page.
 */
package yo.lib.mp.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Pages of the app that open outside it.
 */
public final class YoModelHelper {
    private YoModelHelper() {
    }

    /**
     * Opens the app's page in the store app, where the user rates it.
     */
    public static void openStoreRatePage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
