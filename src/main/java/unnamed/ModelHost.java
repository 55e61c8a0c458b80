/*
 * Opens yo.db at schema version 1 through SQLiteOpenHelper and wraps the writable database in a
 * DatabaseHolder.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the app's SQLite database, yo.db, and creates its tables.
 */
public final class ModelHost {
    private static final String SCHEMA = "CREATE TABLE appdata_files (\n"
            + "    file_path TEXT NOT NULL PRIMARY KEY,\n"
            + "    expiration_gmt TEXT NOT NULL\n"
            + ")";
    public final DatabaseHolder database;

    public ModelHost(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "yo.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // onCreate runs only when the file does not exist yet, so the table is made once;
                // each file path, which is the key, is paired with an expiration time stored as
                // text.
                db.execSQL(SCHEMA);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // The database is opened in the constructor, on the calling thread.
        database = new DatabaseHolder(new DatabaseDriver(helper.getWritableDatabase()));
    }
}
