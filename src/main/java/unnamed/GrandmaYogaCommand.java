/*
 * Hands ActorCommand a constant command id and its single animation path.
 */
package unnamed;

/**
 * The "grandma_yoga" command: plays "yoga/default".
 */
public final class GrandmaYogaCommand extends ActorCommand {
    public GrandmaYogaCommand() {
        super("grandma_yoga", "yoga/default");
    }
}
