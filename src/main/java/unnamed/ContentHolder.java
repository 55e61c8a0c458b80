/*
 * Base class that registers a content observer for a URI and its descendants when built.
 * Subclasses implement onContentChanged to reload, and dispose() unregisters the observer.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Content loaded from a URI, loaded again when the content there changes.
 */
public abstract class ContentHolder {
    private final Context context;
    private final ContentChangeObserver observer = new ContentChangeObserver(this);

    public ContentHolder(Context context, Uri uri) {
        this.context = context;
        // true for notifyForDescendants, so changes to URIs under the given one count as well.
        context.getContentResolver().registerContentObserver(uri, true, observer);
    }

    public abstract void onContentChanged();

    public final void dispose() {
        // Until this runs, the resolver keeps a reference to the observer.
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
