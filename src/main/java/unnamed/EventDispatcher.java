/*
 * Keeps listeners of mixed forms in one list and hands each event to all of them, picking how to
 * call each one by its runtime type. A listener added twice gets the event twice, and remove takes
 * out only the first match.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands each dispatched event to its listeners, in the order they were added.
 */
public class EventDispatcher {
    protected final ArrayList<Object> listeners = new ArrayList<>();

    public final void addListener(OnEventListener<?> listener) {
        listeners.add(listener);
    }

    public final void removeListener(OnEventListener<?> listener) {
        listeners.remove(listener);
    }

    /**
     * Takes any listener form: OnEventListener, Task, SingleArgCallback, or a one- or no-argument
     * function.
     */
    public final void add(Object listener) {
        listeners.add(listener);
    }

    public final void remove(Object listener) {
        listeners.remove(listener);
    }

    public final boolean contains(Object listener) {
        return listeners.contains(listener);
    }

    @SuppressWarnings("unchecked")
    public final void dispatch(Object event) {
        // Iterating a copy lets listeners add or remove listeners during dispatch; a listener
        // removed mid-dispatch is still called this time.
        for (Object listener : new ArrayList<>(listeners)) {
            deliver(listener, event);
        }
    }

    @SuppressWarnings("unchecked")
    static void deliver(Object listener, Object event) {
        // The checks run in this order, so a listener that is both an OnEventListener and a Task
        // is called as an OnEventListener; any other type is cast to Function0, and the cast
        // throws if it is not one.
        if (listener instanceof OnEventListener) {
            ((OnEventListener<Object>) listener).onEvent(event);
        } else if (listener instanceof Task) {
            ((Task) listener).invoke();
        } else if (listener instanceof Function1) {
            ((Function1<Object, Object>) listener).invoke(event);
        } else if (listener instanceof SingleArgCallback) {
            ((SingleArgCallback) listener).invoke(event);
        } else {
            ((Function0<Object>) listener).invoke();
        }
    }

    public final void removeAll() {
        listeners.clear();
    }
}
