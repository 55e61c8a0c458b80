package unnamed;

/**
 * Stand-in under this name for Compose's box measure policy lookup.
 */
public final class n00 {
    private n00() {
    }

    public static j33 c(p9 alignment, boolean propagateMinConstraints) {
        return new j33(alignment, propagateMinConstraints);
    }
}
