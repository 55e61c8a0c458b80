package unnamed;

import androidx.compose.runtime.ComposerImpl;

/**
 * Stand-in under this name for Compose's compound key hash update of a node.
 */
public final class ip0 {
    private ip0() {
    }

    public static void r(int hash, ComposerImpl composer, int value, nk updater) {
        composer.updateRememberedValue(hash);
        composer.apply(value, updater);
    }
}
