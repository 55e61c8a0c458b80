/*
 * Plays the fly animation and disposes its actor on detach, without calling the base detach.
 */
package unnamed;

/**
 * The "firefly" command: a spawned insect plays "fly/default".
 */
public final class FireflyCommand extends ActorCommand {
    public FireflyCommand() {
        super("firefly", "fly/default");
    }

    /**
     * The spawned insect leaves the scene at the end.
     */
    @Override
    public void detach() {
        getGroundActor().dispose();
    }
}
