/*
 * An actor command with a fixed name and animation and no parameters.
 */
package unnamed;

/**
 * The "axe" command: plays "axe/default".
 */
public final class AxeCommand extends ActorCommand {
    public AxeCommand() {
        super("axe", "axe/default");
    }
}
