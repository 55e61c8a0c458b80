package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Content loaded from a URI, loaded again when the content there changes.
 */
public abstract class ContentHolder {
    public ContentHolder(Context context, Uri uri) {
        context.getContentResolver().registerContentObserver(uri, true, new ContentChangeObserver(this));
    }

    public abstract void onContentChanged();
}
