/*
 * A one-method callback, invoked with no argument and giving no result.
 */
package unnamed;

/**
 * Runs once the weather has been loaded from the cache.
 */
public interface CacheLoadedAction {
    void invoke();
}
