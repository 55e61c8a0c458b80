/*
 * A StageEvent of type "tick" carrying delta in milliseconds.
 */
package unnamed;

/**
 * One tick of a timer, with the milliseconds since the last one.
 */
public final class TickEvent extends StageEvent {
    public final long delta;

    public TickEvent(long delta) {
        super("tick");
        this.delta = delta;
    }
}
