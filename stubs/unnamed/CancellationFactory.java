package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for the coroutine library's CancellationException(message, cause).
 */
public final class CancellationFactory {
    private CancellationFactory() {
    }

    public static CancellationException create(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
