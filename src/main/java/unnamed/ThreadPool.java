/*
 * One shared executor backed by a single thread, so work runs one item at a time, in submission
 * order, off the caller's thread.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, in the order it was given.
 */
public final class ThreadPool {
    public static final ThreadPool DEFAULT = new ThreadPool();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void execute(Runnable work) {
        executor.execute(work);
    }
}
