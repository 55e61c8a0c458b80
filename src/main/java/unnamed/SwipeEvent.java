/*
 * Immutable value holding a long time and a reversed flag, both fixed at construction.
 */
package unnamed;

/**
 * One move of a swipe: its offset as a packed pair of floats, and whether it runs reversed.
 */
public final class SwipeEvent {
    public final long time;
    public final boolean reversed;

    public SwipeEvent(long time, boolean reversed) {
        this.time = time;
        this.reversed = reversed;
    }
}
