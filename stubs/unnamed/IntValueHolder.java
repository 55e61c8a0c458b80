package unnamed;

/**
 * Stand-in for Compose runtime's restored int state.
 */
public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
