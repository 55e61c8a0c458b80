package unnamed;

/**
 * The "bug" command: a spawned insect plays "crawl/default".
 */
public final class BugCommand extends ActorCommand {
    public BugCommand() {
        super("bug", "crawl/default");
    }

    /**
     * The spawned insect leaves the scene at the end.
     */
    @Override
    public void detach() {
        getGroundActor().dispose();
    }
}
