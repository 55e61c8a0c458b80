/*
 * Runs as a callback with a loaded actor. It cancels whatever the actor was doing, puts it at road
 * level, brings it in from its side and starts the script that a subclass builds.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Once an actor's skeleton is loaded, brings it into the village from its side and runs the
 * script of the test scenario that caseId names.
 */
public abstract class ArenaEntryCallback implements SingleArgCallback {
    public final ArenaFactory owner;
    public final int caseId;

    protected ArenaEntryCallback(ArenaFactory owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    /**
     * Called once per invoke, so each entry gets a fresh script.
     */
    protected abstract RenderPart createScript();

    @Override
    public Object invoke(Object target) {
        // The argument must be an ArenaActor; anything else throws ClassCastException.
        ArenaActor actor = (ArenaActor) target;
        // Cancelled first, so the new script does not start on top of one that is already running.
        actor.safeCancel();
        // As the scenarios' own entries do, the actor comes in on the road, which gives its depth.
        actor.setLevelId(TerrainType.ROAD);
        actor.enterFromDirection();
        actor.runScript(createScript(), null);
        return ExtraAction.DELAY;
    }
}
