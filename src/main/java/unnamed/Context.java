package unnamed;

/**
 * A script whose parts run in turn on its actor: animation tracks, and commands run inside it,
 * each after the ones queued before it.
 */
public class Context extends Command {
    public int flag;
    private long lastDelta;

    public Context(String name) {
        super(name);
    }

    /**
     * Queues the command to run inside this script, after what is queued before it.
     */
    public final void runWith(Command command, Object unused) {
        run(new CommandTrack(command), null);
    }

    public final void run(Command command, Object unused) {
        runWith(command, null);
    }

    /**
     * Queues the command after what is queued so far.
     */
    public final void post(Command command) {
        runWith(command, null);
    }

    public final AppRandom getRandom() {
        return AppEnvironment.random;
    }

    @Override
    public void update(long delta) {
        lastDelta = delta;
        super.update(delta);
    }

    /**
     * Runs a command on the script's actor; done when the command has finished.
     */
    private final class CommandTrack extends Track {
        private final Command command;

        CommandTrack(Command command) {
            this.command = command;
        }

        @Override
        public void start(Command parent) {
            command.setOwner(parent.getOwner());
            command.start();
        }

        @Override
        public boolean isDone(Command parent) {
            command.tick(lastDelta);
            return command.isFinished();
        }
    }
}
