/*
 * Runs a task once per start: start() clears the last result and calls doStart(), which must end
 * in done() or errorFinish(). done() builds one "finish" event targeted at the task and hands it,
 * in fixed order, to doFinish, the single onFinishCallback, every onFinishSignal listener, and
 * then dispatchComplete. The finished flag and the error together decide isSuccess.
 */
package unnamed;

import rs.core.RsError;

/**
 * A task that runs once: start() runs doStart(), and done() hands the finish event to
 * onFinishCallback and then to the listeners of onFinishSignal. It succeeds when it finishes
 * without an error; a task that is started again forgets its last finish.
 */
public abstract class BaseTask {
    /**
     * Takes any number of listeners; BaseTaskQueue listens here to start the next task.
     */
    public final EventDispatcher onFinishSignal = new EventDispatcher();
    public AsyncListener onFinishCallback;
    /**
     * Protected, so subclasses can set it directly as well as through errorFinish.
     */
    protected RsError error;
    private boolean finished;
    private String name;

    public void start() {
        // Both are reset, so a restarted task reports neither success nor a stale error until it
        // finishes again.
        finished = false;
        error = null;
        doStart();
    }

    public abstract void doStart();

    /**
     * Runs when the task finishes, before its listeners are told.
     */
    public void doFinish(AsyncDispatchTask event) {
    }

    public final void done() {
        // Set before anyone is told, so listeners that call isSuccess() already see the task as
        // finished.
        finished = true;
        AsyncDispatchTask event = new AsyncDispatchTask("finish");
        event.setTarget(this);
        // The subclass hook runs before the callback and the signal listeners.
        doFinish(event);
        if (onFinishCallback != null) {
            onFinishCallback.onFinish(event);
        }
        onFinishSignal.dispatch(event);
        event.dispatchComplete();
    }

    public final RsError getError() {
        return error;
    }

    public final boolean isSuccess() {
        // Example: after errorFinish(e), finished is true but error is e, so this is false; before
        // done(), it is false whatever the error.
        return finished && error == null;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Finishes the task with the error.
     */
    public void errorFinish(RsError error) {
        // Assigned before done(), so every finish listener can already read it.
        this.error = error;
        done();
    }
}
