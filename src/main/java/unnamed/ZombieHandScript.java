package unnamed;

/**
 * The zombie hand's own loop: it plays its idle animation again and again while continueLoop
 * holds, and ends once it is cleared.
 */
public final class ZombieHandScript extends RenderPart {
    public static final String IDLE_ANIMATION = "idle";
    public boolean continueLoop = true;

    @Override
    public void attach() {
        GroundActor.playLoop$default((GroundActor) getOwner(), IDLE_ANIMATION, true, 0);
    }

    @Override
    public void update(long delta) {
        if (!continueLoop) {
            finish();
        }
    }
}
