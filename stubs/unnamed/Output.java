package unnamed;

/**
 * Stand-in for a coroutine context element (CoroutineContext.Element).
 */
public interface Output {
}
