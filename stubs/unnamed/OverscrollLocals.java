package unnamed;

/**
 * Stand-in for Compose foundation's LocalOverscrollConfiguration.
 */
public final class OverscrollLocals {
    /**
     * A plain string here, not a CompositionLocal.
     */
    public static final Object configuration = "LocalOverscrollConfiguration";

    private OverscrollLocals() {
    }
}
