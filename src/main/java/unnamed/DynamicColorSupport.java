/*
 * Static helpers that set colour state lists on RemoteViews by naming the view method to call.
 */
package unnamed;

import android.widget.RemoteViews;

/**
 * The system's dynamic colours on widget views (API 31 and later).
 */
public final class DynamicColorSupport {
    private DynamicColorSupport() {
    }

    public static void applyDynamicTextColor(RemoteViews remoteViews, int viewId) {
        // The text colour always comes from system_accent1_100, which exists from API 31 on.
        remoteViews.setColorStateList(viewId, "setTextColor", android.R.color.system_accent1_100);
    }

    public static void setTintResource(RemoteViews remoteViews, int viewId, int colorResId) {
        remoteViews.setColorStateList(viewId, "setImageTintList", colorResId);
    }
}
