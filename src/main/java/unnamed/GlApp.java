package unnamed;

/**
 * The app that runs on a GL stage: its user interface, its frame clock, which the stage's frames
 * drive, and a clock that each frame updates and each resume restarts. It reacts to the user
 * while interactive.
 */
public final class GlApp {
    /**
     * ui is built in a field initializer, so the menu receives this app before the constructor has
     * wired any clock.
     */
    public final GlUi ui = new GlUi(this);
    public final Timing timing = new Timing();
    public final Clock clock = new Clock();
    public final EventSignal onResume = new EventSignal(false);
    public boolean interactive = true;

    public GlApp(RsStage stage) {
        // The ticker's events arrive as Number and are passed to timing as a long; timing's
        // dispatcher then drives the clock through case 0.
        stage.ticker.signal.addListener(event -> timing.tick(((Number) event).longValue()));
        timing.dispatcher.addListener(new EventForwarder(clock, 0));
        onResume.addListener(new EventForwarder(clock, 1));
    }

    public final boolean isInteractive() {
        return interactive;
    }
}
