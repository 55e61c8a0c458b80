package unnamed;

/**
 * A task that loads something on a later turn of the calling thread's controller (at once where
 * the thread has none), unless it is cancelled first.
 */
public abstract class LoadTask extends RunnableTask {
    public final void setOnFinishCallbackFun(AsyncListener callback) {
        onFinishCallback = callback;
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
        if (isCancelled()) {
            return;
        }
        load();
        done();
    }

    public abstract void load();
}
