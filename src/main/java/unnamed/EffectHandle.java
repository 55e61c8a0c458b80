/*
 * Cancelling only sets a flag, and nothing here clears it again.
 */
package unnamed;

/**
 * A running effect; cancel stops it.
 */
public class EffectHandle {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
