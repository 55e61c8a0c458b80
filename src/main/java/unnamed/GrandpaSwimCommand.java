package unnamed;

/**
 * The "grandpa_swim" command: plays "swim/default".
 */
public final class GrandpaSwimCommand extends ActorCommand {
    public GrandpaSwimCommand() {
        super("grandpa_swim", "swim/default");
    }
}
