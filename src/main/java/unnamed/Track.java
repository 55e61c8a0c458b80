package unnamed;

/**
 * A step of a command's animator: it starts, then is asked on each frame whether it is done.
 */
public abstract class Track {
    public float speed = 1.0f;

    public abstract void start(Command command);

    public abstract boolean isDone(Command command);
}
