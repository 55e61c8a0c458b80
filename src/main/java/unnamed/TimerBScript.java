package unnamed;

/**
 * The flight that the stork tickers' second timer starts: its stork flies across the village.
 */
public final class TimerBScript extends RunScript {
    public final Tickers tickers;

    public TimerBScript(Tickers tickers) {
        super("fly");
        this.tickers = tickers;
    }
}
