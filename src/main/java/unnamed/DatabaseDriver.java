/*
 * Wraps one SQLite database with three ways to run SQL. execute compiles a statement, lets the
 * binder callback fill in its arguments and runs it. executeQuery collects one mapped value per
 * row. query returns the raw cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs SQL on an SQLite database.
 */
public final class DatabaseDriver {
    private final SQLiteDatabase db;

    public DatabaseDriver(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Runs a statement whose arguments the binders callback binds.
     */
    public final void execute(int identifier, String sql, SingleArgCallback binders) {
        // Try-with-resources closes the compiled statement even when binding or running throws.
        try (SQLiteStatement statement = db.compileStatement(sql)) {
            binders.invoke(new Binder(statement));
            statement.execute();
        }
    }

    /**
     * Runs a query and maps each row, given to the mapper as a Cursor.
     */
    public final List<Object> executeQuery(int identifier, String sql, SingleArgCallback mapper) {
        ArrayList<Object> rows = new ArrayList<>();
        // No selection arguments are passed, so sql must carry its values inline. The cursor is
        // closed before the list is returned.
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                // The mapper must read the current row before it returns, because the cursor then
                // moves on. A query with no rows gives an empty list.
                rows.add(mapper.invoke(cursor));
            }
        }
        return rows;
    }

    /**
     * Runs a query and hands its cursor to the caller, who closes it.
     */
    public final Cursor query(String sql) {
        // Unlike executeQuery, this leaves the cursor open.
        return db.rawQuery(sql, null);
    }
}
