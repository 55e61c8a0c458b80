/*
 * Wraps an SQLiteProgram so that callers bind arguments with zero-based indexes.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds the arguments of a prepared statement; indexes start at 0.
 */
public final class Binder {
    private final SQLiteProgram program;

    public Binder(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindString(int index, String value) {
        // SQLite bind positions start at 1, so index 0 binds the first parameter.
        program.bindString(index + 1, value);
    }
}
