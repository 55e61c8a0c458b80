/*
 * A one-shot command: it runs case action 10 on attach, then finishes at once.
 */
package unnamed;

/**
 * Stops the dog where it is.
 */
public final class DogStopCommand extends Command {
    public DogStopCommand() {
        super("dog_stop");
    }

    @Override
    public void attach() {
        new CaseAction(this, 10).invoke(null);
        finish();
    }
}
