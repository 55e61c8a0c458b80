package unnamed;

/**
 * Stand-in under this name for Compose's box measure policy: alignment and whether min constraints
 * pass on.
 */
public final class j33 extends c94 {
    public final p9 alignment;
    public final boolean propagateMinConstraints;

    public j33(p9 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
