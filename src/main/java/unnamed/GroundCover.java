/*
 * LandscapePart with an isStarted flag: staging sets it, unstaging clears it, and restart runs
 * both steps in that order.
 */
package unnamed;

/**
 * The ground cover of the village: started once staged, restarted on a relaunch.
 */
public final class GroundCover extends LandscapePart {
    public boolean isStarted;

    @Override
    public final void addToStage() {
        isStarted = true;
    }

    @Override
    public final void removeFromStage() {
        isStarted = false;
    }

    public final void restart() {
        // Remove runs first and add second, so the flag always ends true whatever it was before.
        removeFromStage();
        addToStage();
    }

    public GroundCover() {
        super("groundCover", 0);
    }
}
