/*
 * Each update moves the actor toward the layout's start x by one step scaled by frame time, first
 * turning around if it faces away. Once within a step, it hands the actor to the layout, starts
 * the layout, and adopts an ArenaItem target as a child.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor goes to the layout's start x, facing it, then takes the layout's place, direction and
 * level; the script ends there, or with looping holds the actor there until replaced.
 */
public final class MoveToLayoutScript extends Command {
    public final SpriteLayout layout;
    public boolean looping;
    private TurnAroundScript turn;
    private String gait;

    public MoveToLayoutScript(SpriteLayout layout) {
        super("move_to_layout");
        this.layout = layout;
    }

    @Override
    public void update(long delta) {
        // Once the layout has started there is nothing left to do, so later updates, including
        // those of a looping script, return here.
        if (layout.started) {
            return;
        }
        ArenaActor actor = (ArenaActor) getActor();
        if (turn != null) {
            // Turned around, it goes on as it went.
            if (!turn.isFinished()) {
                return;
            }
            turn = null;
            if (gait != null) {
                GroundActor.playLoop$default(actor, gait, true, 0);
            }
        }
        float x = actor.getWorldX();
        // A NaN startX stands for the current x, so the distance is 0 and the layout starts on the
        // first update.
        float targetX = Float.isNaN(layout.startX) ? x : layout.startX;
        // At the speed of the walk or run it plays: its gait's.
        float step = actor.getTrackProgress() * delta / 1000.0f;
        if (Math.abs(targetX - x) > step) {
            // When the actor faces away, for instance direction 1 with the target to its right,
            // the animation on track 0 is kept as gait and a TurnAroundScript runs first. This
            // happens only while gait is still null.
            if (gait == null && actor.getDirection() == (targetX > x ? 1 : 2)) {
                rs.lib.mp.spine.SpineTrackEntry playing = actor.spineObject.getState().getCurrent(0);
                gait = playing != null ? playing.getAnimationName() : null;
                addChild(turn = new TurnAroundScript());
                return;
            }
            actor.setDirection(targetX > x ? 2 : 1);
            actor.updateWorldX(x + Math.signum(targetX - x) * step);
            return;
        }
        layout.setOwner(actor);
        layout.start();
        // A thing laid out on the road is then met there.
        if (layout.target instanceof ArenaItem) {
            addChild((ArenaItem) layout.target);
        }
        if (!looping) {
            finish();
        }
    }
}
