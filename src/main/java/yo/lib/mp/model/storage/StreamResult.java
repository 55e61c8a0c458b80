/*
 * Returns a stream or an error from opening storage, with the other one null. The error() helper
 * builds a failure with the code "error", the given message and no details. The caller checks
 * getError() before using getStream().
 */
package yo.lib.mp.model.storage;

import java.io.InputStream;

import rs.core.RsError;

/**
 * An opened stream, or the error that kept it from opening.
 */
public final class StreamResult {
    public static final Companion Companion = new Companion();
    private final InputStream stream;
    private final RsError error;

    public StreamResult(InputStream stream, RsError error) {
        this.stream = stream;
        this.error = error;
    }

    public final InputStream getStream() {
        return stream;
    }

    public final RsError getError() {
        return error;
    }

    public static final class Companion {
        private Companion() {
        }

        public final StreamResult error(String message) {
            return new StreamResult(null, new RsError("error", message, null));
        }
    }
}
