/*
 * Calls runStep on attach and doFinish on detach. On each update it finishes only when no child is
 * blocking and every child has finished. With no children it finishes on the first update.
 */
package unnamed;

/**
 * A step of a scene: runStep adds its children when it starts and they run beside it; the step
 * ends with its last blocking child, or, with none, once all its children have ended. doFinish
 * runs at its end.
 */
public abstract class StepTask extends RenderPart {
    public abstract void runStep();

    public void doFinish() {
    }

    @Override
    public void attach() {
        runStep();
    }

    @Override
    public void update(long delta) {
        for (RenderPart child : children) {
            if (child.blocking || !child.isFinished()) {
                return;
            }
        }
        finish();
    }

    @Override
    public void detach() {
        doFinish();
    }
}
