/*
 * Plays the gait's loop on attach, then on each update moves the actor along x by direction sign ×
 * pace × delta / 1000. For example, pace 60 and delta 16 move it 0.96 units. For the "run" gait, a
 * LandscapeActionTask child is added on the first update, and movement waits until that child
 * finishes.
 */
package unnamed;

import kotlin.Unit;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor crosses the village in its facing direction, in the loop of the named gait, at speed
 * units a second (unset, at the speed of its walk or run, or 60 in a gait that has none); the
 * script ends once the actor is past the far edge. A run starts with the actor's change of gait
 * to it, in place.
 */
public class RunScript extends TimedScript {
    public final String gait;
    public float speed = Float.NaN;
    private LandscapeActionTask change;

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
        // change is null only until the first update, so the child is added once.
        if (change == null && gait.equals("run")) {
            // The change begins on the first frame, after what the script's starter plays with it
            // (the escape plays the run's loop); the run's loop follows the change.
            addChild(change = new LandscapeActionTask());
            change.setOnFinish(() -> {
                // A stop sets cancelled before the child ends, so a stopped run does not start the
                // loop again.
                if (!cancelled) {
                    GroundActor.playLoop$default(actor, "run/default", true, 0);
                }
                return Unit.INSTANCE;
            });
        }
        // While the change runs, the actor stays where it is and the edge check is skipped.
        if (change != null && !change.isFinished()) {
            return;
        }
        // A NaN speed takes the pace from getTrackProgress; a pace of zero or less falls back to
        // 60.
        float pace = Float.isNaN(speed) ? actor.getTrackProgress() : speed;
        actor.updateWorldX(actor.getWorldX() + MathHelper.directionSign(actor.getDirection()) * (pace > 0.0f ? pace : 60.0f) * delta / 1000.0f);
        if (!isEndless && actor.isPastEdge()) {
            finish();
        }
    }

    /**
     * Set, the actor goes on past the edge until the script is replaced.
     */
    public boolean isEndless;
}
