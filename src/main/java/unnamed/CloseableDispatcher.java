package unnamed;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A CoroutineDispatcher that can be closed, so it can be used in try-with-resources.
 */
public abstract class CloseableDispatcher extends CoroutineDispatcher implements Closeable, AutoCloseable {
    // Loads the base class's static member before this class is used
    static {
        CoroutineDispatcher.Key.getClass();
    }
}
