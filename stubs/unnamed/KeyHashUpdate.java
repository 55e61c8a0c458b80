package unnamed;

import androidx.compose.runtime.ComposerImpl;

/**
 * Stand-in for the update of a node's composite key hash once it differs from the remembered one:
 * the hash is remembered and handed to the updater.
 */
public final class KeyHashUpdate {
    private KeyHashUpdate() {
    }

    public static void apply(int hash, ComposerImpl composer, int value, NodePropertySetter updater) {
        composer.updateRememberedValue(hash);
        composer.apply(value, updater);
    }
}
