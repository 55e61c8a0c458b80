/*
 * Snaps times down to a grid that starts at base and has a step length.
 */
package unnamed;

/**
 * Moves times onto a grid of step milliseconds that starts at base.
 */
public final class TimeShifter {
    public final long base;
    public final long step;

    public TimeShifter(long base, long step) {
        this.base = base;
        this.step = step;
    }

    /**
     * The last grid time at or before raw.
     */
    public final long shift(long base, long raw, long step) {
        // Uses its arguments, not the fields. floorDiv rounds down even before base: with base
        // 1000 and step 500, raw 1700 gives 1500 and raw 900 gives 500. A step of 0 throws
        // ArithmeticException.
        return base + Math.floorDiv(raw - base, step) * step;
    }

    public final Timestamp apply(Timestamp time) {
        // Delegates to CaseAction kind 26 and casts its result to Timestamp.
        return (Timestamp) new CaseAction(this, 26).invoke(time);
    }
}
