package unnamed;

/**
 * Stand-in for Compose ui-unit's TextUnit packing: the unit type with the float bits in the low 32.
 */
public final class UnitPacking {
    private UnitPacking() {
    }

    public static long pack(long type, float value) {
        return type | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
