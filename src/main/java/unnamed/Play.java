package unnamed;

/**
 * Turns the actor to face the direction (1 left, 2 right); done at once.
 */
public final class Play extends Track {
    public final int direction;

    public Play(int direction) {
        this.direction = direction;
    }

    @Override
    public void start(Command command) {
        command.getActor().setDirection(direction);
    }

    @Override
    public boolean isDone(Command command) {
        return true;
    }
}
