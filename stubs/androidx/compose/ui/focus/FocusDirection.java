package androidx.compose.ui.focus;

/**
 * Stand-in for Compose's FocusDirection (1 next, 2 previous).
 */
public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }
}
