/*
 * Keeps one string per location in a private preferences file, keyed by the location id itself.
 * read returns null for an unknown location, and write stores asynchronously through the editor's
 * apply().
 */
package yo.lib.mp.model.landscape;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppContext;

/**
 * Where the landscape of a location is shown: "location", "everywhereButAssigned" or
 * "everywhere", kept per location id in the app's preferences; null when not chosen yet.
 */
public final class GeoLandscapeBinding {
    public static final GeoLandscapeBinding INSTANCE = new GeoLandscapeBinding();

    private GeoLandscapeBinding() {
    }

    private static SharedPreferences preferences() {
        return AppContext.get().getSharedPreferences("geoLandscapeBinding", Context.MODE_PRIVATE);
    }

    public final String read(String locationId) {
        return preferences().getString(locationId, null);
    }

    public final void write(String locationId, String binding) {
        // A null binding removes the key, as SharedPreferences.Editor.putString does, so read
        // returns null again.
        preferences().edit().putString(locationId, binding).apply();
    }
}
