package unnamed;

/**
 * Stand-in under this name for AndroidX's Insets: b is the top inset.
 */
public final class g72 {
    public final int b;

    public g72(int top) {
        this.b = top;
    }
}
