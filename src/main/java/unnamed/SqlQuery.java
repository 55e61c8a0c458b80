/*
 * Holds a query and its metadata. executeAsList hands the identifier, SQL text and row mapper to
 * the driver and returns the driver's list. tables, fileName and label are not read by
 * executeAsList.
 */
package unnamed;

import java.util.List;

/**
 * A query of the tables named, declared in fileName under label; the mapper turns each row into a
 * result.
 */
public final class SqlQuery {
    public final int identifier;
    public final String[] tables;
    private final DatabaseDriver driver;
    public final String fileName;
    public final String label;
    public final String sql;
    private final SingleArgCallback mapper;

    public SqlQuery(int identifier, String[] tables, DatabaseDriver driver, String fileName, String label, String sql, SingleArgCallback mapper) {
        this.identifier = identifier;
        this.tables = tables;
        this.driver = driver;
        this.fileName = fileName;
        this.label = label;
        this.sql = sql;
        this.mapper = mapper;
    }

    public final List<?> executeAsList() {
        // Each call runs the query again through the driver; nothing is cached here.
        return driver.executeQuery(identifier, sql, mapper);
    }
}
