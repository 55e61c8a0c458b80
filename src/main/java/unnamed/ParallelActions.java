package unnamed;

/**
 * Runs its parts together on its owner; ends when all have ended, and stops them when stopped.
 */
public final class ParallelActions extends RenderPart {
    public final RenderPart[] parts;

    public ParallelActions(RenderPart[] parts) {
        this.parts = parts;
    }

    @Override
    public void attach() {
        for (RenderPart part : parts) {
            part.setOwner(getOwner());
            part.start();
        }
        update(0L);
    }

    @Override
    public void update(long delta) {
        boolean done = true;
        for (RenderPart part : parts) {
            part.tick(delta);
            done &= part.isFinished();
        }
        if (done) {
            finish();
        }
    }

    @Override
    public void detach() {
        for (RenderPart part : parts) {
            part.stop();
        }
    }
}
