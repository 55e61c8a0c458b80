/*
 * Builds on PlayOnceScript, but finishOnComplete is off, so a complete does not end the script.
 * Completes go to eventCallback (TaskLambda case 2), and playNext starts the animation again.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Plays the animation again on each complete until it has played maxRepeats times (-1: no
 * limit), or the actor has gone more than maxDistance forward from where it started (NaN: no
 * limit).
 */
public final class RepeatAnimationScript extends PlayOnceScript {
    public int repeatCount;
    public final int maxRepeats;
    public final float maxDistance;
    /**
     * Read in attach before super.attach, so the distance limit is measured from where the actor
     * stood when the script attached.
     */
    public float startWorldX;

    public RepeatAnimationScript(String animationName, int maxRepeats, float maxDistance) {
        super(animationName);
        this.maxRepeats = maxRepeats;
        this.maxDistance = maxDistance;
        // Replaces the event handling inherited from PlayOnceScript, after super has already run.
        eventCallback = new TaskLambda(this, 2);
        finishOnComplete = false;
    }

    @Override
    public void attach() {
        startWorldX = getTarget().getWorldX();
        super.attach();
    }

    public final ArenaActor getTarget() {
        return (ArenaActor) getActor();
    }

    public final void playNext() {
        play();
    }
}
