/*
 * A command that finishes once the awaited part has finished, either at once in attach or through
 * a listener on its onFinish.
 */
package unnamed;

/**
 * Holds the actor until the awaited part has finished.
 */
public final class ReleaseCommand extends Command {
    public final RenderPart awaited;
    private final CaseAction release = new CaseAction(this, 3);

    public ReleaseCommand(RenderPart awaited) {
        super("release");
        this.awaited = awaited;
    }

    @Override
    public void attach() {
        // Checking first covers a part that had already finished before attach.
        if (awaited.isFinished()) {
            finish();
        } else {
            awaited.onFinish.add(release);
        }
    }

    @Override
    public void detach() {
        // Removal runs whether or not attach added the listener.
        awaited.onFinish.remove(release);
    }
}
