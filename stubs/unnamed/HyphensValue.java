package unnamed;

/**
 * Stand-in for Compose ui-text's Hyphens.
 */
public final class HyphensValue {
    public final int value;

    public HyphensValue(int value) {
        this.value = value;
    }
}
