/*
 * Whatever kind holds, invoke cancels the loaded actor, sets the stored level on it and runs the
 * sled ride command, then returns null.
 */
package unnamed;

/**
 * Sends the loaded actor along a route on its level: 6 is the sled ride down the road.
 */
public final class RouteAction implements SingleArgCallback {
    public final int kind;
    public final ArenaFactory owner;
    public final LevelId level;

    public RouteAction(int kind, ArenaFactory owner, LevelId level) {
        this.kind = kind;
        this.owner = owner;
        this.level = level;
    }

    @Override
    public Object invoke(Object loaded) {
        Actor actor = (Actor) loaded;
        // Cancels first, so the ride does not run alongside the actor's previous script.
        actor.safeCancel();
        actor.setLevelId(level);
        actor.runScript(new ActorCommand("sled_ride", "sled/ride"), null);
        return null;
    }
}
