/*
 * Passes only a name and an animation path to ActorCommand and adds no behaviour of its own.
 */
package unnamed;

/**
 * The "tambourine" command: plays "tambourine/default".
 */
public final class TambourineCommand extends ActorCommand {
    public TambourineCommand() {
        super("tambourine", "tambourine/default");
    }
}
