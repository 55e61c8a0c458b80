/*
 * Wraps the base ActorCommand's attach in a countdown. attach puts the actor on the spawners'
 * level and at its entry edge right away, but the base attach runs only once the wait has run out.
 */
package unnamed;

/**
 * A visitor's appearance: the actor waits at its entry edge on the spawners' level, then plays
 * its visit animation once.
 */
public final class VisitCommand extends ActorCommand {
    private long waitMs;

    public VisitCommand(String name, String animationName, long waitMs) {
        super(name, animationName);
        this.waitMs = waitMs;
    }

    @Override
    public void attach() {
        yo.lib.mp.gl.landscape.arena.ArenaActor visitor = (yo.lib.mp.gl.landscape.arena.ArenaActor) getActor();
        visitor.setLevelId(visitor.landscapeContext.villageSpawners.config.levelId);
        visitor.enterFromDirection();
        // A wait of zero or less attaches the base command at once.
        if (waitMs <= 0) {
            super.attach();
        }
    }

    @Override
    public void update(long delta) {
        // During the wait, ticks only count down and never reach the base update; the tick that
        // ends the wait attaches but does not update, so base updates start on the next tick.
        if (waitMs > 0) {
            waitMs -= delta;
            if (waitMs <= 0) {
                super.attach();
            }
            return;
        }
        super.update(delta);
    }
}
