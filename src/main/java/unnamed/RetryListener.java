/*
 * One callback with no arguments and no return value.
 */
package unnamed;

/**
 * Told when the user asks to load the showcase again.
 */
public interface RetryListener {
    void retryShowcaseLoad();
}
