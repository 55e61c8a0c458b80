/*
 * Turns down, move and up hit requests into drags of target. A move shifts the node by the change
 * since the previous event, so lastX and lastY are updated on every event handled while panning is
 * enabled, even one that changes nothing else.
 */
package unnamed;

/**
 * Pans a display node with the finger while panEnabled: a press starts transforming, a move
 * shifts the node and marks it panned, the release ends transforming. Each change is told on its
 * signal.
 */
public final class PanController {
    private final DisplayNode target;
    public boolean panEnabled;
    public boolean panned;
    public boolean transforming;
    public final EventDispatcher panStateSignal = new EventDispatcher();
    public final EventDispatcher transformingSignal = new EventDispatcher();
    private float lastX;
    private float lastY;

    public PanController(DisplayNode target) {
        this.target = target;
    }

    public final void onMotion(HitRequest e) {
        // While disabled, events are dropped entirely, including their positions.
        if (!panEnabled) {
            return;
        }
        if (e.isDown()) {
            transforming = true;
            transformingSignal.dispatch(true);
        } else if (e.isMove() && transforming) {
            // For example, a last x of 100 and an event x of 112 move the node 12 units to the
            // right.
            target.setX(target.getX() + e.x - lastX);
            target.setY(target.getY() + e.y - lastY);
            // This class never clears panned, so panStateSignal fires true at most once per
            // controller unless other code resets the flag.
            if (!panned) {
                panned = true;
                panStateSignal.dispatch(true);
            }
        } else if (e.isUp() && transforming) {
            transforming = false;
            transformingSignal.dispatch(false);
        }
        lastX = e.x;
        lastY = e.y;
    }
}
