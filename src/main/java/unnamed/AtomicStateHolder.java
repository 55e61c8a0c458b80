package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The reference starts as null. Each holder creates its own mutex when it is constructed.
 */
public final class AtomicStateHolder {
    public final AtomicReference reference = new AtomicReference<>(null);
    public final Mutex mutex = MutexKt.Mutex(false);
}
