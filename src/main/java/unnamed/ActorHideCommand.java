/*
 * Runs case 2 of CaseAction for itself when attached and finishes in the same call, so it takes no
 * frames.
 */
package unnamed;

/**
 * Hides the actor.
 */
public final class ActorHideCommand extends Command {
    public ActorHideCommand() {
        super("actor_hide");
    }

    @Override
    public void attach() {
        new CaseAction(this, 2).invoke(null);
        finish();
    }
}
