/*
 * A landscape part named timer that holds a wall-clock start time in milliseconds; reset moves it
 * to now.
 */
package unnamed;

/**
 * Counts the village time since its last reset.
 */
public final class ArenaTimer extends LandscapePart {
    public long startMs;

    public final void reset() {
        startMs = System.currentTimeMillis();
    }

    public ArenaTimer(long startMs) {
        super("timer", 0);
        this.startMs = startMs;
    }
}
