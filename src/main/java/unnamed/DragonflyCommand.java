/*
 * Plays the fly animation on its actor and disposes the actor on detach, without calling the base
 * detach.
 */
package unnamed;

/**
 * The "dragonfly" command: a spawned insect plays "fly/default".
 */
public final class DragonflyCommand extends ActorCommand {
    public DragonflyCommand() {
        super("dragonfly", "fly/default");
    }

    /**
     * The spawned insect leaves the scene at the end.
     */
    @Override
    public void detach() {
        getGroundActor().dispose();
    }
}
