/*
 * Queues one LandscapeActionTask named "default" and finishes in the same call, so that task is
 * the script's only step.
 */
package unnamed;

/**
 * The cat on the swings: the swing actor is the cat that swings.
 */
public final class SwingScript extends Command {
    public SwingScript() {
        super("swings");
    }

    /**
     * The cast throws ClassCastException when the actor is not a GroundActor.
     */
    public final GroundActor getSwingActor() {
        return (GroundActor) getActor();
    }

    /**
     * The cat swings: its one step plays after this script has ended.
     */
    @Override
    public void execute() {
        add(new LandscapeActionTask(this, "default"), null);
        finish();
    }
}
