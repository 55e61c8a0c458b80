/*
 * tick stores delta before dispatching, so listeners reading frameTime see the current frame's
 * value.
 */
package unnamed;

/**
 * The GL app's frame clock: dispatcher fires once a frame, after frameTime is set to the frame's
 * milliseconds.
 */
public final class Timing {
    public long frameTime;
    public final EventSignal dispatcher = new EventSignal(false);

    public final void tick(long delta) {
        frameTime = delta;
        dispatcher.dispatch(delta);
    }
}
