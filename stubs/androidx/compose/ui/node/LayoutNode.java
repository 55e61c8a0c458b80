package androidx.compose.ui.node;

/**
 * Stand-in for Compose's LayoutNode: its owner and whether it is placed.
 */
public final class LayoutNode {
    public Object owner;
    public boolean placed;

    public boolean isPlaced() {
        return placed;
    }
}
