package unnamed;

/**
 * Stand-in for Compose's AlignmentLine: horizontal or vertical, and how values of several children
 * merge.
 */
public final class PropertyKey {
    public final boolean horizontal;
    public final wp1 merger;

    public PropertyKey(boolean horizontal, wp1 merger) {
        this.horizontal = horizontal;
        this.merger = merger;
    }
}
