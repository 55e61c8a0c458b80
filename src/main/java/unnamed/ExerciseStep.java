/*
 * Wraps an AnimationStep: attach gives it this step's owner and starts it, and each update ticks
 * it by the delta and finishes once it has finished.
 */
package unnamed;

/**
 * A step of an exercise scene that plays one animation once on its owner and ends with it.
 */
public abstract class ExerciseStep extends PartBase {
    private final AnimationStep step;

    protected ExerciseStep(String animationName) {
        step = new AnimationStep(animationName);
    }

    @Override
    public void attach() {
        step.setOwner(getOwner());
        step.start();
    }

    @Override
    public void update(long delta) {
        step.tick(delta);
        if (step.isFinished()) {
            finish();
        }
    }
}
