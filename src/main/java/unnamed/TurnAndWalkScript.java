/*
 * Plays turn/default once, then ends through TaskLambda case 7 bound to this script.
 */
package unnamed;

/**
 * The actor turns, then faces the other way and walks on.
 */
public final class TurnAndWalkScript extends PlayOnceScript {
    public TurnAndWalkScript() {
        super("turn/default");
        endCallback = new TaskLambda(this, 7);
    }
}
