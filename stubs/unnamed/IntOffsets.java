package unnamed;

/**
 * Stand-in for Compose's Offset plus IntOffset: float bits packed, plus ints packed.
 */
public final class IntOffsets {
    private IntOffsets() {
    }

    public static long plus(long offset, long intOffset) {
        return PackedOffsets.pack(Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32),
                Float.intBitsToFloat((int) offset) + (int) intOffset);
    }
}
