package androidx.compose.runtime;

/**
 * Stand-in for Compose's RememberManager.
 */
public interface RememberManager {
}
