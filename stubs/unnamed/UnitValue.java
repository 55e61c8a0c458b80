package unnamed;

/**
 * Stand-in under this name for kotlin.Unit, the result of a callback that returns nothing.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
