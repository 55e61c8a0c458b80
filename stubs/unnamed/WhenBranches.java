package unnamed;

/**
 * Stand-in for Kotlin's exhaustive when with no matching branch.
 */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
