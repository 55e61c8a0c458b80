package unnamed;

/**
 * Grandpa gets ready for a workout, one of two ways.
 */
public final class WorkoutStep extends ExerciseStep {
    public final int variant;

    public WorkoutStep(int variant) {
        super("fitness/prepare_" + variant);
        this.variant = variant;
    }
}
