package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor crosses the village in its facing direction, in the loop of the named gait, at speed
 * units a second; the script ends once the actor is past the far edge.
 */
public class RunScript extends TimedScript {
    public final String gait;
    public float speed = ActorCommand.WALK_SPEED;

    public RunScript(String gait) {
        super(gait);
        this.gait = gait;
    }

    @Override
    public void attach() {
        GroundActor.playLoop$default((GroundActor) getActor(), gait + "/default", true, 0);
    }

    @Override
    public void update(long delta) {
        ArenaActor actor = (ArenaActor) getActor();
        actor.updateWorldX(actor.getWorldX() + MathHelper.directionSign(actor.getDirection()) * speed * delta / 1000.0f);
        if (!isEndless && actor.isPastEdge()) {
            finish();
        }
    }

    /**
     * Set, the actor goes on past the edge until the script is replaced.
     */
    public boolean isEndless;
}
