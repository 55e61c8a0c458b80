package unnamed;

import androidx.compose.runtime.ComposerImpl;

/**
 * Stand-in for Compose's currentCompositeKeyHash.
 */
public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static int hash(androidx.compose.runtime.Composer composer) {
        return ((ComposerImpl) composer).compoundKeyHash();
    }
}
