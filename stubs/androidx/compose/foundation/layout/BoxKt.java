package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

/**
 * Stand-in for Compose's BoxKt: the box measure policy of an alignment (none is cached here).
 */
public final class BoxKt {
    private BoxKt() {
    }

    public static BoxMeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
