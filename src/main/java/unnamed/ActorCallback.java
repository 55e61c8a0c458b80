/*
 * Its kind chooses the case: 15 re-arms the flock's timer in hide mode, and any other kind passes
 * the argument to a TaskEventHandler of kind 2 built for the same target.
 */
package unnamed;

/**
 * Load callbacks of the village: 15 sends the loaded flock in again after its timer; any other
 * kind (13 the cat's) starts the loaded actor's own behaviour again, as the load's restart handler.
 */
public class ActorCallback implements SingleArgCallback {
    public final Object target;
    public final int kind;

    public ActorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 15) {
            ChickenFlock flock = (ChickenFlock) target;
            flock.timer.mode = "hide";
            // Clearing the tick listeners first keeps earlier handlers from also firing, and
            // addOnce lets the new FlockSignal run on a single tick.
            flock.timer.onTick.removeAll();
            flock.timer.onTick.addOnce(new FlockSignal(flock, 2));
            flock.timer.start();
        } else {
            new TaskEventHandler(target, 2).onEvent(arg);
        }
        return null;
    }
}
