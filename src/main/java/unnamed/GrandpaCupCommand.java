/*
 * Hands ActorCommand a constant command id and one animation path.
 */
package unnamed;

/**
 * The "grandpa_cup" command: plays "cup/default".
 */
public final class GrandpaCupCommand extends ActorCommand {
    public GrandpaCupCommand() {
        super("grandpa_cup", "cup/default");
    }
}
