/*
 * Plays turn_around/default once, then ends through TaskLambda case 3 bound to this script.
 */
package unnamed;

/**
 * The actor turns around on the spot, then faces the other way.
 */
public final class TurnAroundScript extends PlayOnceScript {
    public TurnAroundScript() {
        super("turn_around/default");
        endCallback = new TaskLambda(this, 3);
    }
}
