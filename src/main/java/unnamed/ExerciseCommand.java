package unnamed;

/**
 * Grandpa exercises.
 */
public final class ExerciseCommand extends ActorCommand {
    private static final String[] ANIMATIONS = {"exercise/default", "exercise/squat"};
    public final int variant;

    public ExerciseCommand(int variant) {
        super("exercise", ANIMATIONS[variant]);
        this.variant = variant;
    }
}
