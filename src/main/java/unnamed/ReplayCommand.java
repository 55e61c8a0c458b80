/*
 * Keeps playing past the animation's end. On a track event of type 3 it passes the event to onEnd
 * (CaseAction 20) when a replay is pending, and finishes otherwise. Other event types are ignored.
 */
package unnamed;

/**
 * Plays the animation, and once more when a replay was asked for while it played.
 */
public final class ReplayCommand extends PlayOnceScript {
    public boolean isPending;
    private final CaseAction onEnd = new CaseAction(this, 20);

    public ReplayCommand(String animationName) {
        super(animationName);
        // Off, so the end is decided only by the event callback below.
        finishOnComplete = false;
        eventCallback = event -> {
            if (((rs.lib.mp.spine.TrackEvent) event).type == 3) {
                if (isPending) {
                    onEnd.invoke(event);
                } else {
                    finish();
                }
            }
            return null;
        };
    }

    public final void replay() {
        // Cleared before play, so the next end finishes the command unless another replay is asked
        // for.
        isPending = false;
        play();
    }
}
