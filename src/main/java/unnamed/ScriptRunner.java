/*
 * A Command run as a state machine on currentIndex. walk picks a target within 200 units either
 * side of the chicken. It then either adds a TurnAndWalkScript child or faces the target and loops
 * the walk animation. update moves the chicken at speed units per second until it reaches the
 * target, plays peck once and counts down its track duration. Then the chicken idles and either
 * waits for a RandomDelayScript child or counts delayMs down before walking again.
 */
package unnamed;

/**
 * A chicken's round: it walks to a random spot (step 0), pecks there (step 1) and rests for
 * delayMs, or a random while when none is set (step 2), over and over.
 */
public final class ScriptRunner extends Command {
    public int currentIndex;
    /**
     * Spent by a rest and then reset to 0, so a set delay covers one rest only; every rest after
     * it is random.
     */
    public long delayMs;
    /**
     * In world units per second.
     */
    private float speed = 40.0f;
    private float targetX;
    private long stepMs;
    private TurnAndWalkScript turn;
    private RandomDelayScript rest;

    public ScriptRunner() {
        super("chicken");
    }

    public final int getFirstIndex() {
        return 1;
    }

    public final int getSecondIndex() {
        return 2;
    }

    public final void setSpeed(int value) {
        speed = value;
    }

    @Override
    public void attach() {
        walk();
    }

    private void walk() {
        currentIndex = 0;
        GroundActor actor = (GroundActor) getActor();
        // nextFloat 0.75 gives (1.5 - 1) × 200 = +100, so the target lies 100 units toward greater
        // x.
        targetX = actor.getWorldX() + (AppEnvironment.random.nextFloat() * 2.0f - 1.0f) * 200.0f;
        // Facing away from the spot, the chicken turns and walks on.
        if (actor.getDirection() == (targetX > actor.getWorldX() ? 1 : 2)) {
            addChild(turn = new TurnAndWalkScript());
            return;
        }
        actor.setDirection(targetX > actor.getWorldX() ? 2 : 1);
        GroundActor.playLoop$default(actor, "walk/default", true, 0);
    }

    @Override
    public void update(long delta) {
        GroundActor actor = (GroundActor) getActor();
        if (currentIndex == 0) {
            // While a turn child runs, the chicken does not move; once the turn ends, the walk
            // loop starts again.
            if (turn != null) {
                if (!turn.isFinished()) {
                    return;
                }
                turn = null;
                GroundActor.playLoop$default(actor, "walk/default", true, 0);
            }
            float x = actor.getWorldX();
            // At speed 40 and a 16 ms tick, one step is 40 × 16 / 1000 = 0.64 units.
            float step = speed * delta / 1000.0f;
            // Within one step of the target the chicken snaps onto it, so it never overshoots.
            if (Math.abs(targetX - x) > step) {
                actor.setWorldX(x + Math.signum(targetX - x) * step);
                return;
            }
            actor.setWorldX(targetX);
            currentIndex = 1;
            // A peck track of 1.5 s gives stepMs 1500.
            stepMs = (long) (GroundActor.playLoop$default(actor, "peck", false, 0).getTrackDuration() * 1000.0f);
        } else if (currentIndex == 1) {
            stepMs -= delta;
            if (stepMs <= 0) {
                currentIndex = 2;
                actor.idle(-1);
                // With no delay set, a random rest child is added; otherwise the last branch
                // counts delayMs down.
                if (delayMs <= 0L) {
                    addChild(rest = new RandomDelayScript());
                }
            }
        } else if (rest != null) {
            if (rest.isFinished()) {
                rest = null;
                walk();
            }
        } else {
            delayMs -= delta;
            if (delayMs <= 0L) {
                delayMs = 0L;
                walk();
            }
        }
    }
}
