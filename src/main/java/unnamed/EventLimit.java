/*
 * An immutable holder of the per-frame maximum, set once at construction.
 */
package unnamed;

/**
 * How many queued touch events the render host hands to the stage in one frame; the rest wait
 * for the next frames.
 */
public final class EventLimit {
    public final int max;

    public EventLimit(int max) {
        this.max = max;
    }
}
