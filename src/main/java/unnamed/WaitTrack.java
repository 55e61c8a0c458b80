/*
 * Finishes itself on attach; if finish is set and the parent is a Command, it also removes itself
 * from the parent's steps and finishes the parent.
 */
package unnamed;

/**
 * Reached once the steps before it have played; with finish set it ends the command that runs
 * it there.
 */
public final class WaitTrack extends Track {
    public boolean finish;

    @Override
    public void attach() {
        finish();
        if (finish && parent instanceof Command) {
            ((Command) parent).steps.remove(this);
            parent.finish();
        }
    }
}
