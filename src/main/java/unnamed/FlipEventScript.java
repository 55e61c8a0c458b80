/*
 * Plays "flip/default" once with task 18 on its events; setActive(false) finishes it, and
 * setActive(true) does nothing.
 */
package unnamed;

/**
 * Plays the flip; the script ends at the animation's "flip" event, or when it ends early.
 */
public final class FlipEventScript extends PlayOnceScript {
    public FlipEventScript() {
        super("flip/default");
        eventCallback = new TaskLambda(this, 18);
    }

    public final void setActive(boolean active) {
        if (!active) {
            finish();
        }
    }
}
