/*
 * Starting the task only calls doInit. Each child added gets a finish listener. When a child
 * fails, its error is copied here and ends the task, unless retries are allowed. When no child has
 * failed, the task ends only after every child reports success. After cancel, later child finishes
 * are ignored.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A task that loads its resource in a coroutine, off the GL thread, with child tasks that it adds
 * and starts itself. It finishes once every child has finished well. A child's error finishes it
 * with that error, unless the user can retry: then it waits for retry().
 */
public abstract class CoroutineTask extends ProgressTask {
    public LandscapeTexture resource;
    private final ArrayList<BaseTask> children = new ArrayList<>();
    private boolean userCanRetryAfterError;
    private boolean cancelled;

    public abstract void doInit();

    public abstract void doRetry(boolean isImmediate);

    @Override
    public final void doStart() {
        doInit();
    }

    public final void add(BaseTask task) {
        // A duplicate add is ignored, so a child never gets two listeners and cannot call
        // onChildFinish twice for one finish.
        if (!children.contains(task)) {
            children.add(task);
            task.onFinishSignal.addListener(event -> onChildFinish(task));
        }
    }

    private void onChildFinish(BaseTask child) {
        if (cancelled) {
            return;
        }
        // The error is copied even when retries are allowed, so it stays on the task until retry()
        // clears it.
        if (child.getError() != null) {
            error = child.getError();
            if (!userCanRetryAfterError) {
                done();
            }
            return;
        }
        // A child that finished well does not end the task while any sibling is still running or
        // has failed.
        for (BaseTask task : children) {
            if (!task.isSuccess()) {
                return;
            }
        }
        // Example: with two children, the first finishing well returns early inside the loop; the
        // second finishing well passes the loop and calls done().
        done();
    }

    /**
     * The user's retry after an error.
     */
    public final void retry(boolean isImmediate) {
        // The error is cleared before doRetry, so an error raised during the retry is not
        // overwritten.
        error = null;
        doRetry(isImmediate);
    }

    /**
     * Runs the block on the thread pool.
     */
    public final void startNewCoroutineTask(Runnable block) {
        ThreadPool.DEFAULT.execute(block);
    }

    public final ThreadController getThreadController() {
        // Throws if resource has not been set yet.
        return resource.threadController;
    }

    public final LandscapeTexture getLoadedResource() {
        return resource;
    }

    public final void setUserCanRetryAfterError(boolean userCanRetryAfterError) {
        this.userCanRetryAfterError = userCanRetryAfterError;
    }

    public final void cancel() {
        // The flag is set first, so child finishes that arrive after done() are ignored.
        cancelled = true;
        done();
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}
