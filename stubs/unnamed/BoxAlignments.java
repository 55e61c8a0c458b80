package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Stand-in for Compose's Alignment.Center.
 */
public final class BoxAlignments {
    public static final Alignment center = new Alignment(0f, 0f);

    private BoxAlignments() {
    }
}
