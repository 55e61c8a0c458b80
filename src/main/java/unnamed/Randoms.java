package unnamed;

/**
 * The app's shared random source.
 */
public final class Randoms {
    public static final RandomsCompanion Companion = new RandomsCompanion();

    private Randoms() {
    }

    public static final AppRandom generator = AppEnvironment.random;
}
