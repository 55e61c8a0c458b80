package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * Android helpers: share intents and file URIs.
 */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    /**
     * A landscape's file as a content URI of the provider of authority.
     */
    public static Uri getFileUri(Context context, LandscapeInfo info, String authority) {
        return FileProvider.getUriForFile(context, authority, new File(info.getId()));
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
