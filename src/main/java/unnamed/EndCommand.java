/*
 * Finishes the given context command and then itself, as soon as it attaches.
 */
package unnamed;

/**
 * Ends the script it runs in.
 */
public final class EndCommand extends Command {
    public final Command context;

    public EndCommand(Command context) {
        super("end");
        this.context = context;
    }

    @Override
    public void attach() {
        context.finish();
        finish();
    }
}
