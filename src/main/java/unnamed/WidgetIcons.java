package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Widget icons: iconPath names the app's drawable, iconValue is its level.
 */
public final class WidgetIcons {
    private WidgetIcons() {
    }

    public static void setIcon(RemoteViews remoteViews, int viewId, String iconPath, int iconValue) {
        Context context = AppContext.get();
        remoteViews.setImageViewResource(viewId, context.getResources().getIdentifier(iconPath, "drawable", context.getPackageName()));
        remoteViews.setInt(viewId, "setImageLevel", iconValue);
    }
}
