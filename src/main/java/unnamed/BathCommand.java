/*
 * Plays the bath scenes: on attach it clears track 0 of its GroundActor and runs CaseAction kind
 * 15. playScene queues non-looping animations on track 0 at speed 1, so the scenes play in the
 * order they are called. currentStep starts at SPONGE.
 */
package unnamed;

/**
 * The pig's bath: from its current step, the scenes that remain are played one after another.
 */
public final class BathCommand extends Command {
    public BathStep currentStep = BathStep.SPONGE;

    public BathCommand() {
        super("bath");
    }

    /**
     * Queues the scene's animation after those queued before it.
     */
    public final void playScene(String path) {
        // queue is true, so the animation is added after what is already on track 0 rather than
        // replacing it.
        GroundActor.playAnimation$default((GroundActor) getActor(), 0, path, false, true, 1.0f, 0.0f, 0);
    }

    @Override
    public void attach() {
        // The scenes follow one another from the first, not after what the actor played before.
        ((GroundActor) getActor()).spineObject.getState().clearTrack(0);
        new CaseAction(this, 15).invoke(null);
    }
}
