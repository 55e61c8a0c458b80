/*
 * Starts the gait's default loop on its owner, then finishes at once without waiting for the loop.
 */
package unnamed;

/**
 * The actor takes up the gait's loop ("walk" plays walk/default), and the step ends.
 */
public final class WalkAction extends RenderPart {
    public final String gait;

    public WalkAction(String gait) {
        this.gait = gait;
    }

    @Override
    public void attach() {
        GroundActor.playLoop$default((GroundActor) getOwner(), gait + "/default", true, 0);
        finish();
    }
}
