/*
 * Exposes the OptionsState singleton as changeTracker; the class cannot be instantiated.
 */
package unnamed;

/**
 * Holds the options node whose changes are tracked and saved.
 */
public final class OptionsController {
    public static final OptionsState changeTracker = OptionsState.INSTANCE;

    private OptionsController() {
    }
}
