package unnamed;

/**
 * Stand-in for Compose runtime helpers: readLocal is currentValueOf; the changed bits of a
 * parameter slot; whether a recompose scope may replace the tracked one.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Object readLocal(LocalScope scope, Object local) {
        return scope.currentValueOf(local);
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
