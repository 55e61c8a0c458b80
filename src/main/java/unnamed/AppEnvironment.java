package unnamed;

import java.util.Random;

/**
 * What the app's parts share at run time.
 */
public final class AppEnvironment {
    public static final Random random = new Random();
    public static final FloatValue scale = new FloatValue(1f);

    private AppEnvironment() {
    }
}
