package unnamed;

/**
 * Stand-in for Compose ui-text's TextUnit: the unit type in the high 32 bits, the float value in the low.
 */
public final class TextUnitValue {
    public static final long UNSPECIFIED = 2143289344L;
    public final long value;

    public TextUnitValue(long value) {
        this.value = value;
    }
}
