/*
 * Holds static state shared across the app, each object made once when the class loads: a random
 * source, a scale that starts at 1, a config and a daytime state.
 */
package unnamed;

/**
 * What the app's parts share at run time.
 */
public final class AppEnvironment {
    public static final AppRandom random = new AppRandom();
    public static final FloatValue scale = new FloatValue(1f);

    private AppEnvironment() {
    }

    public static final Config config = new Config();

    public static final AppEnvironment DEFAULT = new AppEnvironment();

    public static final DaytimeState daytime = new DaytimeState();
}
