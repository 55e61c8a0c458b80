/*
 * Exposes AppEnvironment.random as a static field, read once when the class is initialized.
 */
package unnamed;

/**
 * The app's shared random source.
 */
public final class Randoms {
    private Randoms() {
    }

    public static final AppRandom generator = AppEnvironment.random;
}
