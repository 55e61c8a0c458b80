package unnamed;

/**
 * Stand-in for a coroutine context key (CoroutineContext.Key).
 */
public interface Matcher {
}
