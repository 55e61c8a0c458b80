package unnamed;

/**
 * Stand-in for Compose ui-text's TextDecoration (a line mask).
 */
public final class DecorationSpec {
    public final int value;

    public DecorationSpec(int value) {
        this.value = value;
    }
}
