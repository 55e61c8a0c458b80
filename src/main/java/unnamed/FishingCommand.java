/*
 * Plays "fishing/default"; on detach, if mermaid is set, it starts "fishing/mermaid" before the
 * base detach runs.
 */
package unnamed;

/**
 * Grandpa fishes; with mermaid set, a mermaid shows up at the end.
 */
public final class FishingCommand extends ActorCommand {
    public boolean mermaid;

    public FishingCommand() {
        super("fishing", "fishing/default");
    }

    @Override
    public void detach() {
        if (mermaid) {
            GroundActor.playLoop$default(getGroundActor(), "fishing/mermaid", false, 0);
        }
        super.detach();
    }
}
