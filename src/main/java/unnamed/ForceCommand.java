/*
 * Runs a push over several frames: applyForce stores the impulse and resets the clock, attach runs
 * case 23, and update moves the actor until the duration has passed.
 */
package unnamed;

/**
 * The actor is pushed away: ahead, back or up, at random, and the command ends with the push.
 */
public final class ForceCommand extends Command {
    private ForceImpulse impulse;
    private float elapsedMs;

    public ForceCommand() {
        super("force");
    }

    /**
     * Must be called before the first update, which reads impulse; the second argument is ignored.
     */
    public final void applyForce(ForceImpulse impulse, Object unused) {
        this.impulse = impulse;
        elapsedMs = 0.0f;
    }

    @Override
    public void attach() {
        new CaseAction(this, 23).invoke(null);
    }

    @Override
    public void update(long delta) {
        elapsedMs = Math.min(impulse.duration, elapsedMs + delta);
        // A zero duration gives progress 1, so the command finishes on its first update. With
        // strength 0.5, delta 16 and apply returning 0.25, the step is 0.5 × 0.75 × 16 = 6 per
        // unit of velocity.
        float progress = impulse.duration > 0.0f ? elapsedMs / impulse.duration : 1.0f;
        float step = impulse.strength * (1.0f - impulse.interpolator.apply(progress)) * delta;
        PhysicalObject actor = getActor();
        actor.setWorldX(actor.getWorldX() + impulse.velocity.values[0] * step);
        actor.setWorldY(actor.getWorldY() + impulse.velocity.values[1] * step);
        if (progress >= 1.0f) {
            finish();
        }
    }
}
