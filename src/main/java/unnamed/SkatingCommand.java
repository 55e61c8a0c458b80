package unnamed;

/**
 * A skater's run on the ice.
 */
public final class SkatingCommand extends Command {
    public SkatingCommand() {
        super("skating");
    }
}
