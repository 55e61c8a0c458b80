/*
 * Runs case 4 of CaseAction for itself when attached and finishes in the same call.
 */
package unnamed;

/**
 * Turns the actor the other way.
 */
public final class ActorTurnCommand extends Command {
    public ActorTurnCommand() {
        super("actor_turn");
    }

    @Override
    public void attach() {
        new CaseAction(this, 4).invoke(null);
        finish();
    }
}
