/*
 * Command "jump" that plays the jump track once on attach, and on each update advances the elapsed
 * time and moves the actor linearly from its start x toward the target. attachMotion has to supply
 * the target for any movement to happen; without it the actor only plays the animation. The
 * command finishes when the elapsed time reaches the duration.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor jumps once, moving to the attached motion's x (from where it stands, if relative)
 * while the jump plays.
 */
public final class JumpScript extends Command {
    /**
     * Null until attachMotion is called, and while null, update moves nothing.
     */
    private MotionParams motion;
    private float startX;
    private long durationMs;
    private long elapsedMs;

    public JumpScript() {
        super("jump");
    }

    public final void attachMotion(MotionParams motion, Object unused) {
        this.motion = motion;
    }

    @Override
    public void attach() {
        GroundActor actor = (GroundActor) getActor();
        startX = actor.getWorldX();
        // The duration is the track length in milliseconds but never less than 500, so a 0.3 s
        // track still takes 500 ms and the divisor in update is never zero.
        durationMs = Math.max(500L, (long) (GroundActor.playLoop$default(actor, "jump/default", false, 0).getTrackDuration() * 1000.0f));
    }

    @Override
    public void update(long delta) {
        // Clamped so the last step lands exactly on durationMs, which the equality check below
        // relies on.
        elapsedMs = Math.min(durationMs, elapsedMs + delta);
        if (motion != null) {
            // A relative offset counts from the x at attach: start 100 with motion x 50 gives a
            // target of 150, reached halfway at 125.
            float x = motion.relative ? startX + motion.x : motion.x;
            ((ArenaActor) getActor()).updateWorldX(startX + (x - startX) * elapsedMs / durationMs);
        }
        if (elapsedMs == durationMs) {
            finish();
        }
    }
}
