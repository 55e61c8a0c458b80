/*
 * Runs a subclass's load() once per start, either posted to the current ThreadController or called
 * at once, then finishes through done(). start() resets the three flags, cancel() finishes a
 * running task early, and the posted run checks cancelled, so a cancelled load calls neither
 * load() nor a second done().
 */
package unnamed;

/**
 * A task that loads something on a later turn of the calling thread's controller (at once where
 * the thread has none). It is running from its start until it finishes or is cancelled; a
 * cancelled load does not run.
 */
public abstract class LoadTask extends BaseTask {
    private boolean running;
    private boolean finished;
    private boolean cancelled;

    public final void setOnFinishCallbackFun(AsyncListener callback) {
        onFinishCallback = callback;
    }

    @Override
    public void start() {
        // These flags are set before super.start(). If super.start() reaches doStart while there
        // is no ThreadController, load() and done() run before it returns, and lines placed after
        // it would overwrite what doFinish set.
        running = true;
        finished = false;
        cancelled = false;
        super.start();
    }

    @Override
    public final void doStart() {
        Controller controller = ControllerRegistry.currentController();
        if (controller instanceof ThreadController) {
            ((ThreadController) controller).post(this::run);
        } else {
            run();
        }
    }

    private void run() {
        if (cancelled) {
            return;
        }
        load();
        done();
    }

    public abstract void load();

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
