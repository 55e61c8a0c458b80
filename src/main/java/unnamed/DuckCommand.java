/*
 * Fixes the command name and the animation it passes to ActorCommand.
 */
package unnamed;

/**
 * The "duck" command: plays "duck/default".
 */
public final class DuckCommand extends ActorCommand {
    public DuckCommand() {
        super("duck", "duck/default");
    }
}
