/*
 * Starting runs doRun on the given pool and then posts done to the main looper, so done always
 * runs on the main thread. If doRun throws, done is never posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A task whose work, doRun(), runs on a thread pool; it finishes on the main thread.
 */
public abstract class DbTask extends BaseTask {
    private final ThreadPool pool;

    public DbTask(ThreadPool pool) {
        this.pool = pool;
    }

    public abstract void doRun();

    @Override
    public void doStart() {
        pool.execute(() -> {
            doRun();
            new Handler(Looper.getMainLooper()).post(this::done);
        });
    }
}
