package unnamed;

/**
 * The "grandpa_ski" command: plays "ski/default".
 */
public final class GrandpaSkiCommand extends ActorCommand {
    public GrandpaSkiCommand() {
        super("grandpa_ski", "ski/default");
    }
}
