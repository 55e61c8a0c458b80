/*
 * Plays "bone/default" once: one task runs before play starts, another runs at its end, and a
 * third runs only if the play was cancelled.
 */
package unnamed;

/**
 * The dog takes its bone and plays with it; when it is done it drops the bone and heads 40
 * units on; a stopped play drops the bone where it is.
 */
public final class DogBoneScript extends PlayOnceScript {
    public DogBoneScript() {
        super("bone/default");
        endCallback = new TaskLambda(this, 9);
    }

    @Override
    public void attach() {
        new TaskLambda(this, 10).invoke(null);
        super.attach();
    }

    @Override
    public void detach() {
        super.detach();
        // This is checked after super.detach, so the cancel task runs after the base cleanup.
        if (cancelled) {
            new TaskLambda(this, 13).invoke(null);
        }
    }
}
