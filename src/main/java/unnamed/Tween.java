/*
 * Drives one AlphaProperty of a node: start subscribes onTick to the stage ticker's signal and
 * cancel unsubscribes it, so a non-null stage means the tween is running. Each tick adds its delta
 * to elapsed, eases the clamped fraction and writes the blend; at fraction 1 the tween cancels and
 * then runs its listeners. Set the duration and target before start, because start reads the
 * current value as the origin.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Animates a property of a display node from its value at start to the target over the duration,
 * eased by the interpolator, on the ticks of the node's stage; then runs its listeners. Off stage
 * the target is set at once.
 */
public final class Tween {
    public final DisplayNode node;
    public final AlphaProperty property;
    public TweenEasing interpolator = new TweenEasing(0);
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    /**
     * One function instance is kept so that cancel removes the same object that start added; the
     * ticker's delta arrives as a Long.
     */
    private final Function1<Object, Object> onTick = delta -> {
        advance((Long) delta);
        return kotlin.Unit.INSTANCE;
    };
    private long duration;
    private long elapsed;
    private float from;
    private float to;
    private RsStage stage;

    public Tween(DisplayNode node, AlphaProperty property) {
        this.node = node;
        this.property = property;
    }

    public boolean isRunning() {
        return stage != null;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTarget(float value) {
        to = value;
    }

    public void start() {
        // Restarting first drops any earlier subscription, so a tween never listens twice.
        cancel();
        from = property.get(node);
        elapsed = 0;
        stage = node.getStage();
        // Without a stage the tween jumps straight to its end: elapsed becomes duration, the
        // fraction becomes 1, and the listeners run before start returns.
        if (stage == null) {
            advance(duration);
            return;
        }
        stage.ticker.signal.add(onTick);
    }

    public void cancel() {
        if (stage != null) {
            stage.ticker.signal.remove(onTick);
            stage = null;
        }
    }

    private void advance(long delta) {
        elapsed += delta;
        // A zero or negative duration ends on the first advance; duration 400 with elapsed 100
        // gives 0.25.
        float f = duration <= 0 ? 1.0f : Math.min(1.0f, elapsed / (float) duration);
        property.set(node, from + (to - from) * interpolator.getInterpolation(f));
        if (f >= 1.0f) {
            cancel();
            // The listeners run on a copy, so a listener that adds or clears listeners does not
            // disturb the loop.
            for (Runnable listener : new ArrayList<>(listeners)) {
                listener.run();
            }
        }
    }
}
