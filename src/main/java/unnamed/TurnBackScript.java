/*
 * Plays turn/default once, like TurnAndWalkScript, but ends through TaskLambda case 0.
 */
package unnamed;

/**
 * The actor turns back: it plays its turn, then faces the other way.
 */
public final class TurnBackScript extends PlayOnceScript {
    public TurnBackScript() {
        super("turn/default");
        endCallback = new TaskLambda(this, 0);
    }
}
