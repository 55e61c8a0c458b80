/*
 * Both the current state and the value handed to onChanged are untyped Object, so users must cast
 * them.
 */
package unnamed;

/**
 * Hands its current state to its listener.
 */
public interface StateRelay {
    Listener getListener();

    Object currentState();

    interface Listener {
        void onChanged(Object state);
    }
}
