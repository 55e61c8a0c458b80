package rs.core;

/**
 * The app's logging settings.
 */
public final class MpLogger {
    public static final MpLogger INSTANCE = new MpLogger();
    private boolean rd;

    private MpLogger() {
    }

    /**
     * True in a developer build, which logs more and shortens some delays; this build is a
     * release build.
     */
    public final boolean getRd() {
        return rd;
    }
}
