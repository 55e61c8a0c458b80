/*
 * An actor command whose name and animation are fixed by its constructor.
 */
package unnamed;

/**
 * The "grandma_cup" command: plays "cup/default".
 */
public final class GrandmaCupCommand extends ActorCommand {
    public GrandmaCupCommand() {
        super("grandma_cup", "cup/default");
    }
}
