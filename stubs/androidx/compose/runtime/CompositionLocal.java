package androidx.compose.runtime;

/**
 * Stand-in for Compose's CompositionLocal: a key with a default value.
 */
public final class CompositionLocal {
    /**
     * A fixed value; Compose's CompositionLocal computes its default from a factory.
     */
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
