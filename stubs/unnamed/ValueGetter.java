package unnamed;

/**
 * Stand-in for the text savers' merged save functions, one case per kind; the first commit holds none of
 * their bodies.
 */
public final class ValueGetter {
    public final int kind;

    public ValueGetter(int kind) {
        this.kind = kind;
    }
}
