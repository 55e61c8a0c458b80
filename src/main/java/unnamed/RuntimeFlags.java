/*
 * A static holder that cannot be instantiated; skipPause starts false and is read and written
 * directly.
 */
package unnamed;

/**
 * Runtime switches: skipPause keeps the GL view rendering after the app pauses, until its render
 * host reports the pause.
 */
public final class RuntimeFlags {
    public static boolean skipPause;

    private RuntimeFlags() {
    }
}
