/*
 * Pairs a constant command id with its single animation path and passes both to ActorCommand.
 */
package unnamed;

/**
 * The "grandma_sunbathe" command: plays "sunbathe/default".
 */
public final class GrandmaSunbatheCommand extends ActorCommand {
    public GrandmaSunbatheCommand() {
        super("grandma_sunbathe", "sunbathe/default");
    }
}
