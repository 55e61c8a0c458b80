/*
 * Reads every row of appdata_files, each a file path with its GMT expiration string, into a list.
 * The caller reads that list with getEntities once the task has run.
 */
package yo.lib.mp.model.appdata;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppdataFileEntity;
import unnamed.DbTask;
import unnamed.MapperAdapter;
import unnamed.ModelHost;
import unnamed.ModelProvider;
import unnamed.RowMapper;
import unnamed.DatabaseDriver;
import unnamed.SqlQuery;
import unnamed.DatabaseHolder;
import unnamed.ThreadPool;

public final class LoadAppdataFileEntities extends DbTask {
    /**
     * Filled only by doRun, so it stays empty until the task has run. getEntities returns this
     * same list object.
     */
    private final List<AppdataFileEntity> entities;

    public LoadAppdataFileEntities() {
        super(ThreadPool.DEFAULT);
        this.entities = new ArrayList<>();
    }

    @Override
    public void doRun() {
        ModelHost host = (ModelHost) ModelProvider.get();
        DatabaseHolder db = host.database;
        RowMapper rowMapper = new RowMapper(0);

        // The query has no WHERE clause, so every record is loaded, whether or not it has expired.
        SqlQuery query = new SqlQuery(-1086636032, new String[]{"appdata_files"}, (DatabaseDriver) db.driver, "AppdataFiles.sq", "getAll", "SELECT appdata_files.file_path, appdata_files.expiration_gmt\nFROM appdata_files", new MapperAdapter(rowMapper, 4));
        for (AppdataFileEntity entity : (List<AppdataFileEntity>) query.executeAsList()) {
            entities.add(entity);
        }
    }

    public final List<AppdataFileEntity> getEntities() {
        return this.entities;
    }
}
