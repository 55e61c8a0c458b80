package unnamed;

/**
 * A task that starts once and tells onFinishSignal when it is done.
 */
public abstract class BaseTask {
    public final EventDispatcher onFinishSignal = new EventDispatcher();

    public void start() {
        doStart();
    }

    public abstract void doStart();

    public final void done() {
        onFinishSignal.dispatch(this);
    }
}
