/*
 * A play-once script whose detach first runs the base detach and then invokes a task lambda built
 * from this script with kind 20.
 */
package unnamed;

/**
 * The critter plays its animation; when the script ends the critter is reset and drops its
 * pending action.
 */
public final class CritterScript extends PlayOnceScript {
    public CritterScript(String animationName) {
        super(animationName);
    }

    @Override
    public void detach() {
        super.detach();
        new TaskLambda(this, 20).invoke(null);
    }
}
