/*
 * Returns the version code stored under installVersionCode in the private settings preferences.
 * The first call stores the package's current version code there, so later calls keep returning
 * that first value after upgrades.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The app's version codes.
 */
public final class AppVersion {
    public static final AppVersion INSTANCE = new AppVersion();

    private AppVersion() {
    }

    /**
     * The version code of the app when it was first started on this device.
     */
    public static int getInstallVersionCode() {
        // AppContext must be set before this runs, or the next line throws on a null context.
        Context context = AppContext.get();
        SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (!preferences.contains("installVersionCode")) {
            try {
                int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                // apply writes to disk later, but it updates the in-memory preferences at once, so
                // the read below already sees the value.
                preferences.edit().putInt("installVersionCode", versionCode).apply();
            } catch (PackageManager.NameNotFoundException e) {
                // The app's own package not being found is rethrown as an unchecked exception.
                throw new IllegalStateException(e);
            }
        }
        return preferences.getInt("installVersionCode", 0);
    }
}
