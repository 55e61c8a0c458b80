package androidx.compose.runtime;

/**
 * Stand-in for Compose's PersistentCompositionLocalMap: local to provided value.
 */
public final class PersistentCompositionLocalMap extends java.util.HashMap<Object, Object> {
}
