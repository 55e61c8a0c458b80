package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import kotlin.io.ByteStreamsKt;
import kotlin.io.TextStreamsKt;

/**
 * Stand-in under this name for Kotlin's stream readers; hands on to kotlin.io. Under the same
 * name, the camera's capture intent.
 */
public final class StreamsUtil {
    private StreamsUtil() {
    }

    public static byte[] readBytes(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }

    public static String readText(InputStream stream) {
        return TextStreamsKt.readText(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    /**
     * The camera's intent that writes the photo to uri, or null when no camera app takes it.
     */
    public static Intent createCaptureIntent(Activity activity, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent.resolveActivity(activity.getPackageManager()) != null ? intent : null;
    }
}
