/*
 * Subtracts each tick's delta from the remaining milliseconds and finishes on the first tick that
 * brings it to zero or below.
 */
package unnamed;

/**
 * Waits, the actor standing idle, for a time (2 to 5 seconds unless given), then ends.
 */
public final class WaitCommand extends Command {
    public long remainingMs;

    public WaitCommand() {
        super("wait");
        // nextInt(3000) adds 0 to 2999, so the default wait is 2000 to 4999 ms.
        remainingMs = 2000L + AppEnvironment.random.nextInt(3000);
    }

    public WaitCommand(long ms) {
        super("wait");
        remainingMs = ms;
    }

    /**
     * The context command is not used; this constructor takes the random default wait.
     */
    public WaitCommand(Command context) {
        this();
    }

    @Override
    public void update(long delta) {
        remainingMs -= delta;
        if (remainingMs <= 0) {
            finish();
        }
    }
}
