/*
 * On attach, runs a CaseAction (case 24) once and finishes at once.
 */
package unnamed;

/**
 * Shows the stork.
 */
public final class StorkShowCommand extends Command {
    public StorkShowCommand() {
        super("stork_show");
    }

    @Override
    public void attach() {
        new CaseAction(this, 24).invoke(null);
        finish();
    }
}
