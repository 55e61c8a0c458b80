package unnamed;

/**
 * Stand-in under this name for kotlinx.coroutines' CoroutineDispatcher; b is its key.
 */
public abstract class rp0 {
    public static final Object b = new Object();
}
