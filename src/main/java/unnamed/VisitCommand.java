package unnamed;

/**
 * A visitor's appearance: after waiting its delay, the actor plays its visit animation once.
 */
public final class VisitCommand extends ActorCommand {
    private long waitMs;

    public VisitCommand(String name, String animationName, long waitMs) {
        super(name, animationName);
        this.waitMs = waitMs;
    }

    @Override
    public void attach() {
        if (waitMs <= 0) {
            super.attach();
        }
    }

    @Override
    public void update(long delta) {
        if (waitMs > 0) {
            waitMs -= delta;
            if (waitMs <= 0) {
                super.attach();
            }
            return;
        }
        super.update(delta);
    }
}
