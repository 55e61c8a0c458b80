package unnamed;

/**
 * The "grandpa_sport_run" command: plays "sport_run/default".
 */
public final class GrandpaSportRunCommand extends ActorCommand {
    public GrandpaSportRunCommand() {
        super("grandpa_sport_run", "sport_run/default");
    }
}
