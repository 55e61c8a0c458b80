package unnamed;

/**
 * Access to the app's random source.
 */
public final class RandomsCompanion {
    public final AppRandom getGenerator() {
        return AppEnvironment.random;
    }
}
