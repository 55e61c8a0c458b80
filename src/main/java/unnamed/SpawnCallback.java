package unnamed;

/**
 * Once an actor's skeleton is loaded, brings it into the village for a test scenario: case 25 the
 * horse pulling the cart, 18 the skiing pig, 24 grandma's Mona Lisa pose.
 */
public final class SpawnCallback extends ArenaEntryCallback {
    public SpawnCallback(ArenaFactory owner, int caseId) {
        super(owner, caseId);
    }

    @Override
    protected RenderPart createScript() {
        switch (caseId) {
            case 25:
                return new RunScript("walk");
            case 18:
                return new RunScript("ski");
            default:
                return new ActorCommand("mona", "mona/default");
        }
    }
}
