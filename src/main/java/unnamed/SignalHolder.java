/*
 * Keeps one shared signal in a static field; clear sets it back to null, which means no load is
 * running.
 */
package unnamed;

/**
 * The signal of the options load in progress, null when none runs.
 */
public final class SignalHolder {
    public static EventSignal signal;

    private SignalHolder() {
    }

    public static void clear() {
        signal = null;
    }
}
