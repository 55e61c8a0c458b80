/*
 * Pairs a fixed command id with its single animation path and hands both to ActorCommand.
 */
package unnamed;

/**
 * The "grandpa_butterfly" command: plays "butterfly/default".
 */
public final class GrandpaButterflyCommand extends ActorCommand {
    public GrandpaButterflyCommand() {
        super("grandpa_butterfly", "butterfly/default");
    }
}
