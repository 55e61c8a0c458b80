/*
 * Binds a fixed command id to one animation path, handing both to ActorCommand's constructor.
 */
package unnamed;

/**
 * The "grandma_sport_run" command: plays "sport_run/default".
 */
public final class GrandmaSportRunCommand extends ActorCommand {
    public GrandmaSportRunCommand() {
        super("grandma_sport_run", "sport_run/default");
    }
}
