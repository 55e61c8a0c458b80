package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * Stand-in for Compose's requireOwner.
 */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object get(LayoutNode node) {
        // Returns null for a detached node, where Compose's requireOwner throws.
        return node.owner;
    }
}
