/*
 * Binds a constant command id to one animation path for ActorCommand.
 */
package unnamed;

/**
 * The "grandpa_bike" command: plays "bike/default".
 */
public final class GrandpaBikeCommand extends ActorCommand {
    public GrandpaBikeCommand() {
        super("grandpa_bike", "bike/default");
    }
}
