package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Compose helpers: chaining modifiers and dropping pending invalidations of a removed
 * range.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Modifier create(Modifier first, Modifier second) {
        return first.then(second);
    }

    /** Drops the invalidations whose group position lies in [start, start + size). */
    public static void removeRange(List invalidations, int start, int size) {
        for (Iterator it = invalidations.iterator(); it.hasNext(); ) {
            int position = ((Number) it.next()).intValue();
            if (position >= start && position < start + size) {
                it.remove();
            }
        }
    }
}
