package unnamed;

/**
 * Stand-in for Compose ui-text's TextRange: start and end packed in a long.
 */
public final class PackedRange {
    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }
}
