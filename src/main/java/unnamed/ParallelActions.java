package unnamed;

/**
 * Runs its parts together, as its children on its owner; ends when all have ended.
 */
public final class ParallelActions extends RenderPart {
    public ParallelActions(RenderPart[] parts) {
        for (RenderPart part : parts) {
            addChild(part);
        }
    }

    @Override
    public void attach() {
        for (RenderPart child : children) {
            if (child.getOwner() == null) {
                child.setOwner(getOwner());
            }
        }
    }

    @Override
    public void update(long delta) {
        for (RenderPart child : children) {
            if (!child.isFinished()) {
                return;
            }
        }
        finish();
    }
}
