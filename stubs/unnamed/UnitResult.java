package unnamed;

/**
 * Stand-in under this name for kotlin.Unit, as these callers read it (UnitResult.INSTANCE).
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
