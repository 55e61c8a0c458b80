/*
 * Runs TaskLambda case 15, bound to this command and given a null argument, once on attach and
 * again on every tick.
 */
package unnamed;

/**
 * Waits until the actor is no longer active.
 */
public final class WaitForHideScript extends Command {
    private final TaskLambda check = new TaskLambda(this, 15);

    public WaitForHideScript() {
        super("wait_for_hide");
    }

    @Override
    public void attach() {
        check.invoke(null);
    }

    @Override
    public void update(long delta) {
        check.invoke(null);
    }
}
