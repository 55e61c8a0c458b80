package unnamed;

/**
 * The flight that the stork tickers' first timer starts: its stork flies across the village.
 */
public final class TimerAScript extends RunScript {
    public final Tickers tickers;

    public TimerAScript(Tickers tickers) {
        super("fly");
        this.tickers = tickers;
    }
}
