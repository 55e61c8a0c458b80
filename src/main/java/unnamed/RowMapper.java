/*
 * Maps two column values to an AppdataFileEntity by casting both to String; a value that is not a
 * String throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds an entity from a row's columns.
 */
public final class RowMapper implements Function2<Object, Object, Object> {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object filePath, Object expirationGmt) {
        return new AppdataFileEntity((String) filePath, (String) expirationGmt);
    }
}
