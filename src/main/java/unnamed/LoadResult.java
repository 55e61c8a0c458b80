/*
 * Holds the outcome of a text load: success is derived from the error at construction, and the
 * cache, cancel and change flags start false.
 */
package unnamed;

import rs.core.RsError;

/**
 * A loaded text, or the error that stopped the load; success when there is no error.
 */
public final class LoadResult {
    public final String text;
    public final RsError error;
    public boolean success;
    public boolean fromCache;
    public boolean cancelled;
    public boolean changed;

    public LoadResult(String text, RsError error) {
        this.text = text;
        this.error = error;
        // success is set once from error, so a later change to the flags does not keep it in step.
        this.success = error == null;
    }

    /**
     * A load that ended without text or error; code 0 is a success.
     */
    public LoadResult(int code) {
        // Code 0 gives no error and success true; any other code, say 3, gives an RsError whose
        // last argument is "3" and success false.
        this(null, code == 0 ? null : new RsError("error", "Load failed", String.valueOf(code)));
    }
}
