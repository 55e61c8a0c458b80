/*
 * Registers a content observer for one URI whose callbacks arrive on the main thread's Handler,
 * and passes results on to the onChange signal through notifyChanged; dispose() unregisters the
 * observer and must be called to stop listening.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches a content URI and tells onChange of each change there.
 */
public final class ChangeListener {
    public final EventSignal onChange = new EventSignal(false);
    private final Context context;
    /**
     * The observer is built with the main looper's Handler, so its change callbacks run on the UI
     * thread.
     */
    private final ContentChangeObserver observer = new ContentChangeObserver(this, new Handler(Looper.getMainLooper()), 4);

    public ChangeListener(Context context, Uri uri) {
        this.context = context;
        // false for notifyForDescendants: only changes reported for this exact URI reach the
        // observer, not changes under it.
        context.getContentResolver().registerContentObserver(uri, false, observer);
    }

    /**
     * The result is handed to every onChange listener as it is.
     */
    public final void notifyChanged(Object result) {
        onChange.dispatch(result);
    }

    public final void dispose() {
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
