package androidx.compose.runtime;

/**
 * Stand-in for Compose's Composer type; the composer itself is unnamed.wq1.
 */
public interface Composer {
}
