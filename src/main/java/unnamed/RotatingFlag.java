/*
 * turnTo records the target angle. Only when the flag is not yet running does it set running and
 * register a TaskEventHandler (case 25) on the app timing dispatcher. Calls made while it runs
 * only move the target, so at most one listener is added per run.
 */
package unnamed;

/**
 * A flag that turns at speed degrees a millisecond to its target angle, then stops.
 */
public final class RotatingFlag {
    private final SceneContext context;
    public DisplayObject flag;
    public float speed;
    public float targetAngle;
    public boolean running;

    public RotatingFlag(SceneContext context, DisplayObject flag, float speed) {
        this.context = context;
        this.flag = flag;
        this.speed = speed;
    }

    public final SceneContext getContext() {
        return context;
    }

    public final void turnTo(float angle) {
        targetAngle = angle;
        if (!running) {
            running = true;
            // Registered once per run; the running guard above keeps a second handler from being
            // added.
            context.app.timing.dispatcher.addListener(new TaskEventHandler(this, 25));
        }
    }
}
