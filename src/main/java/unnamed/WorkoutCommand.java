package unnamed;

/**
 * The "workout" command: plays "workout/default".
 */
public final class WorkoutCommand extends ActorCommand {
    public WorkoutCommand() {
        super("workout", "workout/default");
    }
}
