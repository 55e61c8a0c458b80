/*
 * Only gives ActorCommand its name and animation, adding no behaviour.
 */
package unnamed;

/**
 * The "spade" command: plays "spade/default".
 */
public final class SpadeCommand extends ActorCommand {
    public SpadeCommand() {
        super("spade", "spade/default");
    }
}
