/*
 * Holds a single EventSignal built with false, which listeners use directly.
 */
package unnamed;

/**
 * The stage's frame clock: signal fires with the frame's milliseconds each frame.
 */
public final class Ticker {
    public final EventSignal signal = new EventSignal(false);
}
