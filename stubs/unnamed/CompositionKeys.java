package unnamed;

/**
 * Stand-in for Compose's currentCompositeKeyHash.
 */
public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static int hash(androidx.compose.runtime.Composer composer) {
        return ((wq1) composer).compoundKeyHash();
    }
}
