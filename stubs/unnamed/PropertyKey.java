package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's AlignmentLine: horizontal or vertical, and how values of several children
 * merge.
 */
public final class PropertyKey {
    public final boolean horizontal;
    public final Function2<Object, Object, Object> merger;

    public PropertyKey(boolean horizontal, Function2<Object, Object, Object> merger) {
        this.horizontal = horizontal;
        this.merger = merger;
    }
}
