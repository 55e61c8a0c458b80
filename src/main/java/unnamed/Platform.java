package unnamed;

/**
 * The platform the app runs on.
 */
public final class Platform {
    public static final boolean isAndroid = true;

    private Platform() {
    }
}
