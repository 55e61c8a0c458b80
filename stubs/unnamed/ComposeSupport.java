package unnamed;

/**
 * Stand-in for Compose's changed-flag and recompose-scope helpers.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** The changed bits of a parameter slot: three bits a slot above the force bit. */
    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot % 10 * 3 + 1);
    }

    /** Whether a scope may take the place of the tracked one: none tracked yet, or the same scope. */
    public static boolean canReplace(RecomposeScopeRecord tracked, RecomposeScopeRecord scope) {
        return tracked == null || tracked == scope;
    }
}
