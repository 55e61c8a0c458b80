/*
 * Keeps a cursor and an enabled flag, and in its constructor registers on the cursor a content
 * observer that is given this holder.
 */
package unnamed;

import android.database.Cursor;

/**
 * A cursor that is queried again when its content changes, while enabled; result is the last
 * requery's.
 */
public final class CursorHolder {
    public final boolean enabled;
    public final Cursor cursor;
    public boolean result;

    public CursorHolder(Cursor cursor, boolean enabled) {
        this.cursor = cursor;
        this.enabled = enabled;
        cursor.registerContentObserver(new ContentChangeObserver(this));
    }
}
