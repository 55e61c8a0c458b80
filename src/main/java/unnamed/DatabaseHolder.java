/*
 * Gives queries access to the driver and turns reports of changed tables into content resolver
 * notifications.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;

/**
 * The queries' access to the database driver.
 */
public final class DatabaseHolder {
    public final DatabaseDriver driver;

    public DatabaseHolder(DatabaseDriver driver) {
        this.driver = driver;
    }

    /**
     * Names the tables that a statement changed, through the emitter handed to tables; the content
     * URI of each named table is notified of the change.
     */
    public final void notifyQueries(int identifier, SingleArgCallback tables) {
        // tables is called once with an emitter. Each call of that emitter with a table name sends
        // one notification, so naming no table sends none and naming one table twice notifies
        // twice.
        tables.invoke((SingleArgCallback) table -> {
            // A null observer means no observer is left out of the notification.
            AppContext.get().getContentResolver().notifyChange(contentUri((String) table), null);
            return Unit.INSTANCE;
        });
    }

    /**
     * The URI that the changes of a table are notified on, content://yo.app/<table>.
     */
    public static Uri contentUri(String table) {
        return Uri.parse("content://yo.app/" + table);
    }
}
