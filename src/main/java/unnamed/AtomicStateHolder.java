package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The reference starts as null. Each holder creates its own scope when it is constructed.
 */
public final class AtomicStateHolder {
    public final AtomicReference reference = new AtomicReference<>(null);
    public final dd3 scope = hc0.b();
}
