package unnamed;

/**
 * Stand-in under this name for Compose's composition locals; h is LocalDensity (1 pixel a dp by
 * default).
 */
public final class ll0 {
    public static final z61 h = new z61(new ty0(1f));

    private ll0() {
    }
}
