package unnamed;

/**
 * Stand-in for Compose ui-text's TextUnitType: 0 unspecified, 1 << 32 sp, 2 << 32 em.
 */
public final class UnitType {
    public final long type;

    public UnitType(long type) {
        this.type = type;
    }
}
