/*
 * attach settles the target x and starts the walk animation. Each update then moves the owner
 * toward the target by a step tied to frame time; once the owner is within one step it snaps to
 * the target, stops, idles and finishes. With no spot and targetX still NaN, the walk ends on the
 * first update.
 */
package unnamed;

/**
 * Where an actor walks: to the spot of the village's layout (spotIndex, or to targetX when no
 * spot is given), offsetX beside it when hasOffset is set; then it faces direction (an angle).
 */
public abstract class WalkRequest extends RenderPart {
    public int spotIndex = -1;
    public int direction;
    public float offsetX;
    public boolean hasOffset;
    public float targetX = Float.NaN;
    private StepCommand steps;

    @Override
    public void attach() {
        if (spotIndex >= 0) {
            VillageArena arena = ((yo.lib.mp.gl.landscape.arena.ArenaActor) getOwner()).landscapeContext;
            // The spot's x plus the optional offset: a spot at 300 with offsetX -20 gives 280. A
            // spot overrides any targetX set earlier.
            targetX = arena.sceneBinder.getLayout().getSpot(spotIndex).point.values[0] + (hasOffset ? offsetX : 0.0f);
        }
        // An actor of the village makes its steps as its walk keys them.
        if (getOwner() instanceof Actor) {
            steps = new StepCommand((Actor) getOwner());
            // The step command loops and does not end the walk; update stops it on arrival.
            steps.loop = true;
            steps.finishOnComplete = false;
            addChild(steps);
        } else {
            GroundActor.playLoop$default((GroundActor) getOwner(), "walk/default", true, 0);
        }
    }

    @Override
    public void update(long delta) {
        PhysicalObject actor = getOwner();
        float x = actor.getWorldX();
        // At the speed of the walk or run it plays: its gait's.
        float step = ((yo.lib.mp.gl.landscape.arena.ArenaActor) actor).getTrackProgress() * delta / 1000.0f;
        // Within one step the actor snaps to the target, so it never overshoots.
        if (Float.isNaN(targetX) || Math.abs(targetX - x) <= step) {
            if (!Float.isNaN(targetX)) {
                actor.setWorldX(targetX);
            }
            if (steps != null) {
                steps.stop();
            }
            ((GroundActor) actor).idle(direction);
            finish();
            return;
        }
        // Direction 2 is set when moving toward larger x, and 1 otherwise.
        actor.setDirection(targetX > x ? 2 : 1);
        actor.setWorldX(x + Math.signum(targetX - x) * step);
    }
}
