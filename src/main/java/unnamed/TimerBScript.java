/*
 * Adds nothing to TimerAScript, so its stork gets the same show, move and looping flight steps.
 */
package unnamed;

/**
 * The flight that the stork tickers' second timer starts: its stork flies across the village, as
 * the first timer's does.
 */
public final class TimerBScript extends TimerAScript {
    public TimerBScript(Tickers tickers) {
        super(tickers);
    }
}
