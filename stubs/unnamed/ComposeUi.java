package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for Compose helpers: materializing a modifier and the spring spec with a visibility
 * threshold.
 */
public final class ComposeUi {
    private ComposeUi() {
    }

    /** This stand-in has no composed modifiers, so the modifier stands as it is. */
    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return modifier;
    }

    public static StateValue newState(int defaults, Object visibilityThreshold) {
        return new StateValue(visibilityThreshold);
    }
}
