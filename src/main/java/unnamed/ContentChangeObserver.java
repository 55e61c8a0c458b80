/*
 * A ContentObserver that sends change notifications to one target object, with the target type
 * picked by kind. Kind 0 reloads an AlarmsHolder, 1 requeries a CursorHolder's cursor, 2 forwards
 * to a ContentHolder, 3 refreshes a TextTime's text and icon, and 4 notifies a ChangeListener. The
 * two holder constructors fix kind at 1 or 2 and post callbacks on a new Handler bound to the
 * creating thread's looper. The third constructor takes any kind and handler. Kinds 1 and 2 are
 * handled in the one-argument onChange, 0 and 4 in the Uri overload, and 3 in both.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

import rs.core.MpLoggerKt;

import yo.alarm.lib.widget.TextTime;

public final class ContentChangeObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    public ContentChangeObserver(CursorHolder cursorHolder) {
        super(new Handler());
        this.kind = 1;
        this.target = cursorHolder;
    }

    public ContentChangeObserver(ContentHolder contentHolder) {
        super(new Handler());
        this.kind = 2;
        this.target = contentHolder;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        switch (kind) {
            case 1:
                return true;
            case 2:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (kind) {
            case 1:
                CursorHolder cursorHolder = (CursorHolder) target;
                // A disabled holder ignores the change. A null or already closed cursor is left
                // alone, and result keeps its previous value.
                if (!cursorHolder.enabled) {
                    return;
                }
                Cursor cursor = cursorHolder.cursor;
                if (cursor != null) {
                    if (!cursor.isClosed()) {
                        // The outcome of requery is stored in result for the holder to read later.
                        boolean requery = cursorHolder.cursor.requery();
                        cursorHolder.result = requery;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((ContentHolder) target).onContentChanged();
                return;
            case 3:
                TextTime textTime = (TextTime) target;
                textTime.updateText();
                textTime.updateIcon();
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    /**
     * The caller chooses both kind and handler. target must be the type that kind casts to in
     * onChange, or the cast throws ClassCastException when a change arrives.
     */
    public ContentChangeObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 0:
                AlarmsHolder alarmsHolder = (AlarmsHolder) target;
                MpLoggerKt.d(alarmsHolder.getLogTag(), "onAlarmsUpdated");
                alarmsHolder.reload();
                return;
            case 3:
                TextTime textTime = (TextTime) target;
                textTime.updateText();
                textTime.updateIcon();
                return;
            case 4:
                ((ChangeListener) target).notifyChanged(Unit.INSTANCE);
                return;
            default:
                // Kinds 1 and 2 land here; the platform's Uri overload calls the one-argument
                // onChange, where those kinds are handled.
                super.onChange(selfChange, uri);
                return;
        }
    }
}
