package unnamed;

/**
 * An EventDispatcher that also takes listeners without arguments.
 */
public class EventSignal extends EventDispatcher {
    public EventSignal(boolean unused) {
    }

    public final void add(Task listener) {
        listeners.add(listener);
    }

    public final void remove(Task listener) {
        listeners.remove(listener);
    }

    public final void dispatch() {
        dispatch(null);
    }
}
