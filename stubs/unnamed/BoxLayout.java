package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stand-in for Compose's rememberBoxMeasurePolicy.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * Ignores composer and changed; Compose remembers the policy across recompositions.
     */
    public static MeasurePolicy measure(Alignment alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer, int changed) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
