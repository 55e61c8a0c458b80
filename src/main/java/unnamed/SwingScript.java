package unnamed;

/**
 * The cat on the swings: the swing actor is the cat that swings.
 */
public final class SwingScript extends Command {
    public SwingScript() {
        super("swings");
    }

    public final GroundActor getSwingActor() {
        return (GroundActor) getActor();
    }
}
