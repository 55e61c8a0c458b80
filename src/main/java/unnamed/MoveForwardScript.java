/*
 * Plays "move_forward/default" once, with endCallback set to a TaskLambda of kind 5 bound to this
 * script.
 */
package unnamed;

/**
 * The actor plays its step forward, whose animation carries it 1239.8 units at scale 1; when it
 * has played, the actor is put where the step ended.
 */
public final class MoveForwardScript extends PlayOnceScript {
    public MoveForwardScript() {
        super("move_forward/default");
        endCallback = new TaskLambda(this, 5);
    }
}
