/*
 * Runs its ticks through a Handler on the main looper. start clears any pending tick and posts one
 * after delay. Each tick counts itself and reposts while repeats remain, and only then dispatches
 * onTick. Because the next tick is already posted, a listener that calls stop cancels it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks on the main thread after its delay, repeatCount times (0 for ever); onTick gets the timer.
 */
public final class ScheduledTimer {
    public final EventSignal onTick = new EventSignal(false);
    public boolean isRunning;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only this one Runnable is ever posted, which lets removeCallbacks in stop find it.
     */
    private final Runnable tick = this::tick;
    private long delay;
    private final int repeatCount;
    private int tickCount;

    public ScheduledTimer(long delay, int repeatCount) {
        this.delay = delay;
        this.repeatCount = repeatCount;
    }

    /**
     * The new delay applies from the next post; a tick that is already posted keeps its time.
     */
    public final void setDelay(long delay) {
        this.delay = delay;
    }

    public final void start() {
        stop();
        isRunning = true;
        tickCount = 0;
        handler.postDelayed(tick, delay);
    }

    public final void stop() {
        isRunning = false;
        handler.removeCallbacks(tick);
    }

    private void tick() {
        tickCount++;
        // With repeatCount 3, ticks 1 and 2 repost and tick 3 clears isRunning; with 0 the timer
        // reposts for ever.
        if (repeatCount == 0 || tickCount < repeatCount) {
            handler.postDelayed(tick, delay);
        } else {
            isRunning = false;
        }
        onTick.dispatch(this);
    }
}
