package unnamed;

/**
 * Stand-in for Compose's updateChangedFlags: this composer records no static parameters, so flags
 * pass as they are.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
