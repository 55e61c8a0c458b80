package unnamed;

/**
 * A command that moves its actor along vector.
 */
public abstract class MotionCommand extends Command {
    /**
     * The vector starts at zero, and since the field is not final it can be replaced.
     */
    public Vector3 vector = new Vector3(0.0f, 0.0f, 0.0f);

    public MotionCommand(String name) {
        super(name);
    }
}
