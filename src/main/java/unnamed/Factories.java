/*
 * Delegates to the preset's pick and returns its value unchanged.
 */
package unnamed;

/**
 * Makes values from presets.
 */
public final class Factories {
    private Factories() {
    }

    /**
     * The value that the preset picks.
     */
    public static Object createOf(Scheduler preset) {
        return preset.pick();
    }
}
