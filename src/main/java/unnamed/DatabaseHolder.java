package unnamed;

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
     * Names the tables that a statement changed, through the emitter handed to tables. No query
     * listens for changes, so the names go nowhere.
     */
    public final void notifyQueries(int identifier, SingleArgCallback tables) {
        tables.invoke((SingleArgCallback) table -> Unit.INSTANCE);
    }
}
