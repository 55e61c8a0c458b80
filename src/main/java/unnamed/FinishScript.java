/*
 * Plays "finish/default" once, with task 24 as its end callback.
 */
package unnamed;

/**
 * The actor plays its finish, then its animation ends.
 */
public final class FinishScript extends PlayOnceScript {
    public FinishScript() {
        super("finish/default");
        endCallback = new TaskLambda(this, 24);
    }
}
