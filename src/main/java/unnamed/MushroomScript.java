/*
 * Plays the eat animation once. When it ends, endCallback runs, which is a task lambda bound to
 * this script.
 */
package unnamed;

/**
 * Grandpa eats the mushroom he holds: once eaten, it is gone from his hand.
 */
public final class MushroomScript extends PlayOnceScript {
    public MushroomScript() {
        super("mushroom/eat");
        endCallback = new TaskLambda(this, 27);
    }
}
