/*
 * A one-shot timer driven by the ticker's frame deltas. start subscribes to the ticker signal,
 * tick adds up the deltas, and once the sum reaches delayMs it unsubscribes and dispatches onTick;
 * mode is never read here.
 */
package unnamed;

/**
 * Fires onTick once delayMs after start, on the frames of the landscape's clock.
 */
public final class FlockTimer {
    public String mode;
    public long delayMs = 60000L;
    public final EventSignal onTick = new EventSignal(false);
    private final Ticker ticker;
    private long elapsedMs;
    private boolean running;
    private final kotlin.jvm.functions.Function1<Object, kotlin.Unit> frameListener = delta -> {
        tick((Long) delta);
        return kotlin.Unit.INSTANCE;
    };

    public FlockTimer(Ticker ticker) {
        this.ticker = ticker;
    }

    public final void start() {
        // Calling start while running is ignored, so the current wait is not reset.
        if (running) {
            return;
        }
        running = true;
        elapsedMs = 0;
        ticker.signal.add(frameListener);
    }

    public final void stop() {
        running = false;
        ticker.signal.remove(frameListener);
    }

    private void tick(long delta) {
        elapsedMs += delta;
        if (elapsedMs >= delayMs) {
            // stop runs before dispatch, so a listener may call start again for a new wait. At 16
            // ms a frame, 60000 ms is reached on frame 3750.
            stop();
            onTick.dispatch(this);
        }
    }
}
