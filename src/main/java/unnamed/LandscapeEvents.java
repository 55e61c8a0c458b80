/*
 * Keeps listeners in subscription order and hands each dispatched event to every one of them,
 * synchronously.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A landscape part's events and their listeners.
 */
public final class LandscapeEvents {
    public final ArrayList<LandscapeListener> listeners = new ArrayList<>();

    public final void subscribe(LandscapeListener listener) {
        listeners.add(listener);
    }

    public final void dispatch(Object event) {
        // Looping over a copy lets a listener subscribe during dispatch without a
        // ConcurrentModificationException; a listener added that way gets only later events.
        for (LandscapeListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }
}
