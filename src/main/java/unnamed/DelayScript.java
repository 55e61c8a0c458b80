/*
 * A command that subtracts each frame delta from its remaining time and finishes once that time
 * reaches zero.
 */
package unnamed;

/**
 * Ends after the given number of seconds.
 */
public final class DelayScript extends Command {
    private long remainingMs;

    public DelayScript(int seconds) {
        super("delay");
        // The 1000L keeps the product a long. Example: 3 seconds gives 3000 ms, so deltas of 1000
        // finish the command on the third update.
        remainingMs = seconds * 1000L;
    }

    @Override
    public void update(long delta) {
        remainingMs -= delta;
        if (remainingMs <= 0) {
            finish();
        }
    }
}
