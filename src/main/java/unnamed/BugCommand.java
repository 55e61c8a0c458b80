/*
 * A command that on attach adds a blocking CritterScript playing crawl/default, and on detach
 * disposes its GroundActor.
 */
package unnamed;

/**
 * The "bug" command: a spawned insect plays "crawl/default".
 */
public final class BugCommand extends Command {

    public BugCommand() {
        super("bug");
    }

    @Override
    public void attach() {
        CritterScript crawl = new CritterScript("crawl/default");
        crawl.blocking = true;
        addChild(crawl);
    }

    /**
     * The spawned insect leaves the scene at the end.
     */
    @Override
    public void detach() {
        ((GroundActor) getActor()).dispose();
    }
}
