package unnamed;

import java.util.Random;

/**
 * What the app's parts share at run time.
 */
public final class AppEnvironment {
    public static final Random random = new Random();

    private AppEnvironment() {
    }

    public static final Config config = new Config();
}
