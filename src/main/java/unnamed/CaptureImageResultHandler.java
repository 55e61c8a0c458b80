/*
 * Handles a camera capture's activity result. On RESULT_OK it calls AppNativeController.loadImage
 * with the stored URI and the callback; any other code gives the callback null at once. The result
 * intent is not read.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

import yo.app.AppNativeController;

/**
 * The camera's result: the photo it wrote to the capture URI, or null when none was taken.
 */
public final class CaptureImageResultHandler implements ResultHandler {
    public final Uri uri;
    public final AppNativeController controller;
    public final Function1<Object, Object> callback;

    public CaptureImageResultHandler(Uri uri, AppNativeController controller, Function1<Object, Object> callback) {
        this.uri = uri;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        // RESULT_CANCELED and any other code are treated alike; the return keeps loadImage from
        // running.
        if (resultCode != Activity.RESULT_OK) {
            callback.invoke(null);
            return;
        }
        AppNativeController.loadImage(uri, callback);
    }
}
