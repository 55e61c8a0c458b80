package unnamed;

/**
 * Stand-in under this name for Compose's FocusDirection (1 next, 2 previous).
 */
public final class zi1 {
    public final int a;

    public zi1(int a) {
        this.a = a;
    }
}
