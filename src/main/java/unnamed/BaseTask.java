package unnamed;

/**
 * A task that runs once: start() runs doStart(), and done() hands the finish event to
 * onFinishCallback and then to the listeners of onFinishSignal.
 */
public abstract class BaseTask {
    public final EventDispatcher onFinishSignal = new EventDispatcher();
    public AsyncListener onFinishCallback;

    public void start() {
        doStart();
    }

    public abstract void doStart();

    public final void done() {
        AsyncDispatchTask event = new AsyncDispatchTask("finish");
        event.setTarget(this);
        if (onFinishCallback != null) {
            onFinishCallback.onFinish(event);
        }
        onFinishSignal.dispatch(event);
        event.dispatchComplete();
    }
}
