package unnamed;

import java.io.Closeable;

/**
 * An rp0 that can be closed, so it can be used in try-with-resources.
 */
public abstract class CloseableDispatcher extends rp0 implements Closeable, AutoCloseable {
    // Loads the base class's static member before this class is used
    static {
        rp0.b.getClass();
    }
}
