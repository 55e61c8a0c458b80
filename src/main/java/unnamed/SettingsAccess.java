/*
 * Reads and writes app settings in the private shared-preferences file named settings, fetched
 * afresh from the app context on every call. Writes use apply, so they are saved in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings, kept in the app's shared preferences.
 */
public final class SettingsAccess {
    private static SharedPreferences preferences() {
        return AppContext.get().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Forgets the time kept under key.
     */
    public static void resetTimestamp(String key) {
        // Once the key is removed, later reads return the default they are given.
        preferences().edit().remove(key).apply();
    }
}
