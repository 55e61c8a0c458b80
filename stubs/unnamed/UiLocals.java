package unnamed;

/**
 * Stand-in for Compose ui's LocalDensity.
 */
public final class UiLocals {
    /**
     * A plain string in this stub, unlike Compose, where LocalDensity is a CompositionLocal that
     * provides a Density.
     */
    public static final Object density = "LocalDensity";

    private UiLocals() {
    }
}
