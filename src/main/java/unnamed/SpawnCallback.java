package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Once an actor's skeleton is loaded, brings it into the village for a test scenario: case 25 the
 * horse pulling the cart, 18 the skiing pig, 24 grandma's Mona Lisa pose.
 */
public final class SpawnCallback implements SingleArgCallback {
    public final ArenaFactory owner;
    public final int caseId;

    public SpawnCallback(ArenaFactory owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object target) {
        ArenaActor actor = (ArenaActor) target;
        actor.safeCancel();
        actor.enterFromDirection();
        switch (caseId) {
            case 25:
                actor.runScript(new RunScript("walk"), null);
                break;
            case 18:
                actor.runScript(new RunScript("ski"), null);
                break;
            default:
                actor.runScript(new ActorCommand("mona", "mona/default"), null);
                break;
        }
        return ExtraAction.DELAY;
    }
}
