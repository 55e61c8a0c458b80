/*
 * Static helpers for sharing: getFileUri maps a landscape's photo.jpg to a FileProvider content
 * URI, the two toIntent methods build an ACTION_SEND intent around a URI or extras, and logf
 * writes a formatted info line.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.storage.YoStorage;

/**
 * Android helpers: share intents and file URIs.
 */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    /**
     * The photo of a landscape in the landscape storage as a content URI of the provider of
     * authority.
     */
    public static Uri getFileUri(Context context, LandscapeInfo info, String authority) {
        File folder = new File(YoStorage.getLandscapeStorageAccess().landscapesDir, info.getId());
        // FileProvider throws IllegalArgumentException when the file lies outside the paths its
        // provider declares for authority.
        return FileProvider.getUriForFile(context, authority, new File(folder, "photo.jpg"));
    }

    public static Intent toIntent(Uri uri) {
        Bundle extras = new Bundle();
        extras.putParcelable(Intent.EXTRA_STREAM, uri);
        return toIntent(extras);
    }

    public static Intent toIntent(Bundle extras) {
        return new Intent(Intent.ACTION_SEND).setType("*/*").putExtras(extras).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void logf(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
