/*
 * Adds Task overloads, no-argument dispatch and one-shot listeners to EventDispatcher.
 */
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
        // Listeners that take an argument receive null.
        dispatch(null);
    }

    /**
     * Adds a listener that is removed before its first call.
     */
    public final void addOnce(Object listener) {
        listeners.add(new OnEventListener<Object>() {
            @Override
            public void onEvent(Object event) {
                // Removal comes before delivery, so a listener that dispatches this signal again
                // is not called twice; removing it mid-dispatch is allowed because dispatch
                // iterates a copy.
                listeners.remove(this);
                deliver(listener, event);
            }
        });
    }
}
