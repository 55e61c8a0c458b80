package androidx.compose.runtime;

/**
 * Stand-in for Compose's State: a value that a composition reads.
 */
public interface State {
    Object getValue();
}
