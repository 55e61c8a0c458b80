/*
 * Records when an appdata file may be purged. Callers pass a relative path with either a lifetime
 * counted from now or an absolute time. The time is formatted as a GMT string, and an InsertTask
 * writes the path and that string into the appdata_files table through the model's database
 * driver, then notifies queries watching that table.
 */
package yo.lib.mp.model.appdata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CallbackStub;
import unnamed.DateUtils;
import unnamed.DbTask;
import unnamed.ModelProvider;
import unnamed.ModelHost;
import unnamed.Preconditions;
import unnamed.StringArgsBinder;
import unnamed.DatabaseDriver;
import unnamed.DatabaseHolder;
import unnamed.ThreadPool;

public final class AppdataRepository {
    /**
     * Seven days in milliseconds, the unit markFileUsage takes for ageMs.
     */
    public static final long LANDSCAPE_EXPIRATION_AGE_MS = 604_800_000;
    public static final long TEXTURE_EXPIRATION_AGE_MS = 604_800_000;
    public static final Companion Companion = new Companion(null);

    /**
     * Expiration is now plus ageMs, e.g. now T with a seven-day age stores T + 604,800,000. An
     * ageMs of zero makes the file purgeable as soon as the clock moves past T.
     */
    public final void markFileUsage(String path, long ageMs) {
        // The getClass() call throws NullPointerException on a null path before any work is done.
        path.getClass();

        long time = DateUtils.now() + ageMs;

        setFileExpirationGmt(path, time);
    }

    public final void setFileExpirationGmt(String path, long time) {
        path.getClass();

        String gmtString = DateUtils.formatGmt(time);
        // A null formatted string breaks an invariant, so nothing is written and
        // Preconditions.fail is called instead.
        if (gmtString != null) {
            new InsertTask(path, gmtString).start();
            return;
        }

        Preconditions.fail("gmtString is null");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final class InsertTask extends DbTask {
        private final String expirationGmt;
        private final String filePath;

        /**
         * Both arguments are null-checked before being stored. The task is bound to
         * ThreadPool.DEFAULT, and the write itself happens in doRun, not here.
         */
        public InsertTask(String path, String gmtString) {
            super(ThreadPool.DEFAULT);
            path.getClass();
            gmtString.getClass();

            this.filePath = path;
            this.expirationGmt = gmtString;
        }

        @Override
        public void doRun() {
            ModelHost host = (ModelHost) ModelProvider.get();
            DatabaseHolder db = host.database;
            filePath.getClass();
            expirationGmt.getClass();

            ((DatabaseDriver) db.driver).execute(-1021061042, "INSERT OR REPLACE INTO appdata_files(\n" +
                    "    file_path,\n    expiration_gmt\n) VALUES(\n    ?,?\n)", new StringArgsBinder(filePath, expirationGmt, 0));
            // Notifying after the INSERT lets queries registered under the same identifier see the
            // new or replaced row.
            db.notifyQueries(-1021061042, new CallbackStub(12));
        }
    }

}
