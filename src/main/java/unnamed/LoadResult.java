package unnamed;

import rs.core.RsError;

/**
 * A loaded text, or the error that stopped the load.
 */
public final class LoadResult {
    public final String text;
    public final RsError error;

    public LoadResult(String text, RsError error) {
        this.text = text;
        this.error = error;
    }
}
