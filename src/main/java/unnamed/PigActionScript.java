/*
 * An actor command named pig_action that runs the action/default animation.
 */
package unnamed;

/**
 * The pig plays its action once.
 */
public final class PigActionScript extends ActorCommand {
    public PigActionScript() {
        super("pig_action", "action/default");
    }
}
