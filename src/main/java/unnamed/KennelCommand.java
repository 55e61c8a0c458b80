/*
 * Command "kennel" that runs its CaseAction once on attach and then finishes immediately.
 */
package unnamed;

/**
 * The dog lies down in its kennel, on the kennel's track.
 */
public final class KennelCommand extends Command {
    public KennelCommand() {
        super("kennel");
    }

    @Override
    public void attach() {
        new CaseAction(this, 7).invoke(null);
        finish();
    }
}
