package unnamed;

/**
 * Reached once the tracks before it have played; with finish set it ends the command there.
 */
public final class WaitTrack extends Track {
    public boolean finish;

    @Override
    public void start(Command command) {
        if (finish) {
            command.finish();
        }
    }

    @Override
    public boolean isDone(Command command) {
        return true;
    }
}
