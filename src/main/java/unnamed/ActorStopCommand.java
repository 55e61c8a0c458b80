/*
 * Runs case 6 of CaseAction for itself when attached and finishes in the same call.
 */
package unnamed;

/**
 * Stops the dog where it is.
 */
public final class ActorStopCommand extends Command {
    public ActorStopCommand() {
        super("actor_stop");
    }

    @Override
    public void attach() {
        new CaseAction(this, 6).invoke(null);
        finish();
    }
}
