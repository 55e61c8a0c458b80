/*
 * A static holder of one mutable flag, false until some code sets it.
 */
package unnamed;

/**
 * Flags of this build.
 */
public final class BuildFlags {
    public static boolean enabled;

    private BuildFlags() {
    }
}
