package kotlinx.coroutines.sync;

/**
 * Stand-in for kotlinx.coroutines' Mutex() factory.
 */
public final class MutexKt {
    private MutexKt() {
    }

    public static Mutex Mutex(boolean locked) {
        // locked is ignored and the Mutex has no members, unlike kotlinx.coroutines, whose Mutex
        // can lock and unlock.
        return new Mutex() {
        };
    }
}
