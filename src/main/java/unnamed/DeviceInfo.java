/*
 * Static facts read from the system resources. The tablet and desktop flags are computed once when
 * the class loads, while the display size is read again on each call.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The device's screen size in pixels and its kind.
 */
public final class DeviceInfo {
    /**
     * Example: a smallest width of 600 dp or more counts as a tablet, while a width of 411 dp does
     * not.
     */
    public static boolean tabletFlag = Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    public static boolean desktopFlag = (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_DESK;

    private DeviceInfo() {
    }

    public static boolean isPhone() {
        // A device in desk mode never counts as a phone, even when its screen is narrow.
        return !tabletFlag && !desktopFlag;
    }

    public static float width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
