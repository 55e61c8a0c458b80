/*
 * Adds nothing to ActorCommand beyond the fixed name and animation path.
 */
package unnamed;

/**
 * The "scythe" command: plays "scythe/default".
 */
public final class ScytheCommand extends ActorCommand {
    public ScytheCommand() {
        super("scythe", "scythe/default");
    }
}
