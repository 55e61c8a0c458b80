package kotlinx.coroutines;

/**
 * Stand-in for kotlinx.coroutines' CoroutineDispatcher; Key is its context key.
 */
public abstract class CoroutineDispatcher {
    public static final Object Key = new Object();
}
