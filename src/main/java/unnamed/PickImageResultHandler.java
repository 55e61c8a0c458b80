/*
 * Passes an image picker's activity result on. A result that is not RESULT_OK, a null intent, or
 * an intent without a data URI gives the callback null. Any other result goes to
 * AppNativeController.loadImage with the same callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

import yo.app.AppNativeController;

/**
 * The image picker's result: the picked image, or null when nothing was picked.
 */
public final class PickImageResultHandler implements ResultHandler {
    public final AppNativeController controller;
    public final Function1<Object, Object> callback;

    public PickImageResultHandler(AppNativeController controller, Function1<Object, Object> callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        // resultCode is checked first, so a cancelled pick is never loaded even if an intent came
        // back.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            callback.invoke(null);
            return;
        }
        AppNativeController.loadImage(data.getData(), callback);
    }
}
