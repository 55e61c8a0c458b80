package unnamed;

/**
 * Stand-in under this name for Compose's CompositionLocal: a key with a default value.
 */
public final class z61 {
    public final Object defaultValue;

    public z61(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
