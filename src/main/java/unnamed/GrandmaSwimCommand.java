/*
 * Pairs a fixed command id with one animation path for ActorCommand.
 */
package unnamed;

/**
 * The "grandma_swim" command: plays "swim/default".
 */
public final class GrandmaSwimCommand extends ActorCommand {
    public GrandmaSwimCommand() {
        super("grandma_swim", "swim/default");
    }
}
