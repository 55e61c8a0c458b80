package unnamed;

/**
 * Stand-in for Compose's rememberBoxMeasurePolicy.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static c94 measure(p9 alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer, int changed) {
        return n00.c(alignment, propagateMinConstraints);
    }
}
