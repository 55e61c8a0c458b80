/*
 * Runs one child part at a time on the script's actor, and each frame advances both the script's
 * timer and the current child. Once the child reports that it has finished, the whole script
 * finishes. Starting a new child stops the old one, and detaching stops whichever child is
 * running.
 */
package unnamed;

/**
 * A chase between two actors, seen from one of them: runs the part it is given on its actor in
 * place of the one it ran, and ends with it.
 */
public abstract class ChaseScript extends Command {
    private final ScriptTimer timer = new ScriptTimer();
    private RenderPart child;

    protected ChaseScript(String name) {
        super(name);
    }

    public final ScriptTimer getTimer() {
        return timer;
    }

    /**
     * The order matters: the old child is stopped first, then the new one is given the actor as
     * its owner and started, so two children never run together.
     */
    public final void runChild(RenderPart part, Object unused) {
        if (child != null) {
            child.stop();
        }
        child = part;
        part.setOwner(getActor());
        part.start();
    }

    @Override
    public void update(long delta) {
        // The timer advances even when no child is set.
        timer.tick(delta);
        if (child != null) {
            child.tick(delta);
            // The child's end ends the script, so a chase lasts exactly as long as its last child.
            if (child.isFinished()) {
                finish();
            }
        }
    }

    @Override
    public void detach() {
        if (child != null) {
            child.stop();
        }
    }
}
