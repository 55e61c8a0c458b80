package androidx.compose.runtime;

/**
 * Stand-in for Compose's Composer type; the composer itself is ComposerImpl.
 */
public interface Composer {
}
