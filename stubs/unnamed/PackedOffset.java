package unnamed;

/**
 * Stand-in for Compose ui-geometry's Offset: x and y float bits packed in a long.
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
