package androidx.compose.ui.focus;

/**
 * Stand-in for Compose's FocusTargetNode.
 */
public final class FocusTargetNode {
    public boolean focused;
}
