/*
 * Two methods: whether the load is disposed, and retry to run it again.
 */
package unnamed;

/**
 * A load that can be tried again, unless it is disposed.
 */
public interface RetryTask {
    boolean isDisposed();
    void retry();
}
