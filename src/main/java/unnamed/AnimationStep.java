/*
 * attach starts the animation once and sets a countdown from its track duration; update takes each
 * frame's time off the countdown and finishes when none is left.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * A step that plays one animation once on its actor and ends with it.
 */
public class AnimationStep extends RenderPart {
    public String animationName;
    private long remainingMs;

    public AnimationStep(String animationName) {
        this.animationName = animationName;
    }

    @Override
    public void attach() {
        SpineTrackEntry entry = GroundActor.playLoop$default((GroundActor) getOwner(), animationName, false, 0);
        // The step lasts at least 500 ms: a 0.2 s animation still holds it for 500 ms, and a 1.2 s
        // one for 1200.
        remainingMs = Math.max(500L, (long) (entry.getTrackDuration() * 1000.0f));
    }

    @Override
    public void update(long delta) {
        remainingMs -= delta;
        if (remainingMs <= 0) {
            finish();
        }
    }
}
