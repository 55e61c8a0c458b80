package unnamed;

/**
 * Grandpa gets ready for a workout, one of two ways.
 */
public final class WorkoutStep extends PartBase {
    public final int variant;
    private final AnimationStep step;

    public WorkoutStep(int variant) {
        this.variant = variant;
        step = new AnimationStep("fitness/prepare_" + variant);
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
