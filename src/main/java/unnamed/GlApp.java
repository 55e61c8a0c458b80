package unnamed;

/**
 * The app that runs on a GL stage: its user interface and frame clock. It reacts to the user
 * while interactive.
 */
public final class GlApp {
    public final GlUi ui = new GlUi();
    public final Timing timing = new Timing();
    public boolean interactive = true;

    public final boolean isInteractive() {
        return interactive;
    }
}
