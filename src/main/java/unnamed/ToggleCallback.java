package unnamed;

/**
 * Once an actor's skeleton is loaded, switches it on for a test scenario: case 1 the cow walks
 * across with the herd, 4 the pig shoots off like a rocket.
 */
public final class ToggleCallback extends ArenaEntryCallback {
    public ToggleCallback(ArenaFactory owner, int caseId) {
        super(owner, caseId);
    }

    @Override
    protected RenderPart createScript() {
        return caseId == 1 ? new RunScript("walk") : new ForceCommand();
    }
}
