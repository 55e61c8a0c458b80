package androidx.compose.runtime;

/**
 * Stand-in for Compose's Applier.
 */
public interface Applier {
}
