package unnamed;

/**
 * A task that is running from its start until it finishes or is cancelled.
 */
public abstract class RunnableTask extends BaseTask {
    private boolean running;
    private boolean finished;
    private boolean cancelled;

    @Override
    public void start() {
        running = true;
        finished = false;
        cancelled = false;
        super.start();
    }

    @Override
    public void doFinish(AsyncDispatchTask event) {
        running = false;
        finished = true;
    }

    public final boolean isRunning() {
        return running;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    /**
     * Finishes a running task as cancelled.
     */
    public final void cancel() {
        if (!running) {
            return;
        }
        cancelled = true;
        done();
    }
}
