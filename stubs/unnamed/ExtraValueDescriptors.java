package unnamed;

/**
 * Stand-in for the second table of Compose text savers that ValueDecoder restores through; their
 * save halves are not in the first commit.
 */
public final class ExtraValueDescriptors {
    public static final BoundedValue paramSpecB = new BoundedValue(13, null, new ValueDecoder(13));
    public static final BoundedValue paramSpecC = new BoundedValue(13, null, new ValueDecoder(14));
    public static final BoundedValue paramSpecD = new BoundedValue(13, null, new ValueDecoder(15));
    public static final BoundedValue paramSpecE = new BoundedValue(13, null, new ValueDecoder(16));
    public static final BoundedValue paramSpecF = new BoundedValue(13, null, new ValueDecoder(17));

    private ExtraValueDescriptors() {
    }
}
