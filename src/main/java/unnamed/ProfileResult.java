/*
 * A success flag and the profile; ProfileParser leaves the profile null whenever it reports
 * failure.
 */
package unnamed;

/**
 * The outcome of parsing a profile.
 */
public final class ProfileResult {
    public final boolean success;
    public final Object profile;

    public ProfileResult(boolean success, Object profile) {
        this.success = success;
        this.profile = profile;
    }
}
