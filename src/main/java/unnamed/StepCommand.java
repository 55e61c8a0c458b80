/*
 * Plays "walk/default" once and sends its track events to a CaseAction (case 16); the actor is
 * stored with it.
 */
package unnamed;

/**
 * The actor walks; each "step" event of the walk makes its step.
 */
public final class StepCommand extends PlayOnceScript {
    public final Actor actor;

    public StepCommand(Actor actor) {
        super("walk/default");
        this.actor = actor;
        eventCallback = new CaseAction(this, 16);
    }
}
