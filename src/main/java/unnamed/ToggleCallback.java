package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Once an actor's skeleton is loaded, switches it on for a test scenario: case 1 the cow walks
 * across with the herd, 4 the pig shoots off like a rocket.
 */
public final class ToggleCallback implements SingleArgCallback {
    public final ArenaFactory owner;
    public final int caseId;

    public ToggleCallback(ArenaFactory owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object target) {
        ArenaActor actor = (ArenaActor) target;
        actor.safeCancel();
        actor.enterFromDirection();
        if (caseId == 1) {
            actor.runScript(new RunScript("walk"), null);
        } else {
            actor.runScript(new ForceCommand(), null);
        }
        return ExtraAction.DELAY;
    }
}
