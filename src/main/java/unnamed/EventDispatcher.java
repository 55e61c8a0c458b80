package unnamed;

import java.util.ArrayList;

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

    @SuppressWarnings("unchecked")
    public final void dispatch(Object event) {
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof OnEventListener) {
                ((OnEventListener<Object>) listener).onEvent(event);
            } else {
                ((Task) listener).invoke();
            }
        }
    }
}
