/*
 * attach runs a TaskLambda bound to the script. After that, each update subtracts its delta from
 * delay, and the script finishes once delay reaches zero or below.
 */
package unnamed;

/**
 * Waits a random time, from 100 ms to 8 s.
 */
public final class RandomDelayScript extends Command {
    public long delay;

    public RandomDelayScript() {
        super("random_delay");
    }

    @Override
    public void attach() {
        new TaskLambda(this, 29).invoke(null);
    }

    @Override
    public void update(long delta) {
        delay -= delta;
        // A delay that is already zero or negative finishes at the first update.
        if (delay <= 0) {
            finish();
        }
    }
}
