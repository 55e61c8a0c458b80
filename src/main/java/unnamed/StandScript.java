/*
 * Only gives ActorCommand the "stand" name and the "idle/default" animation.
 */
package unnamed;

/**
 * The actor stands: it plays its idle once.
 */
public final class StandScript extends ActorCommand {
    public StandScript() {
        super("stand", "idle/default");
    }
}
