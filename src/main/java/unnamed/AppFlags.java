/*
 * Holds two static flags: ready starts false until something sets it, and unlocked is a constant
 * false.
 */
package unnamed;

/**
 * App-wide states: ready once the app has started; no build of this app is unlocked.
 */
public final class AppFlags {
    public static boolean ready;
    public static final boolean unlocked = false;

    private AppFlags() {
    }
}
