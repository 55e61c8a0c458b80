package yo.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;

import unnamed.AlertDialogBuilder;
import unnamed.AppContext;
import unnamed.FragmentHolder;
import unnamed.ImageBytes;

import rs.core.MpLoggerKt;

/**
 * The Android side of a window: its fragment, dialogs and images.
 */
public final class AppNativeController {
    public final FragmentHolder fragmentHolder;

    public AppNativeController(FragmentHolder fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    public final AlertDialogBuilder createAlertDialog() {
        return new AlertDialogBuilder(fragmentHolder.requireFragment().requireContext());
    }

    /**
     * Reads the image at uri and hands it on as JPEG bytes, or null when it is no image.
     */
    public static void loadImage(Uri uri, Function1<Object, Object> callback) {
        Bitmap bitmap = null;
        try (InputStream stream = AppContext.get().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException | SecurityException e) {
            MpLoggerKt.log("loadImage failed: " + e);
        }
        if (bitmap == null) {
            callback.invoke(null);
            return;
        }
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpg);
        callback.invoke(new ImageBytes(jpg.toByteArray()));
    }
}
