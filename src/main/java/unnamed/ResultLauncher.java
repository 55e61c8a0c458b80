/*
 * launch only starts the activity through the fragment, and the caller must put a handler in
 * callbacks under the same request code. onActivityResult looks the handler up, removes it and
 * then calls it, so each registration fires once at most; unknown codes are ignored.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

/**
 * Starts activities for a result from a fragment and hands each result to the handler stored under
 * its request code in callbacks.
 */
public final class ResultLauncher {
    public final SparseArray<ResultHandler> callbacks = new SparseArray<>();

    public static void launch(Intent intent, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultHandler handler = callbacks.get(requestCode);
        if (handler != null) {
            // Removed before the call, so a handler that registers again under the same code stays
            // registered.
            callbacks.remove(requestCode);
            handler.onResult(resultCode, data);
        }
    }
}
