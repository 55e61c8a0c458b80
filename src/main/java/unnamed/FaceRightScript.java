/*
 * Plays "turn/default" once, with task 25 as its end callback.
 */
package unnamed;

/**
 * Grandpa turns, then faces direction 1.
 */
public final class FaceRightScript extends PlayOnceScript {
    public FaceRightScript() {
        super("turn/default");
        endCallback = new TaskLambda(this, 25);
    }
}
