package androidx.compose.ui.node;

import android.view.View;

import unnamed.InsetsModifierNode;

/**
 * Stand-in for Compose's requireView.
 */
public final class DelegatableNodeKt {
    private DelegatableNodeKt() {
    }

    /**
     * Reads the view straight from the node's own field, unlike Compose, which takes it from the
     * owner the node is attached to.
     */
    public static View requireView(InsetsModifierNode node) {
        if (node.view == null) {
            throw new IllegalStateException("The node has no view");
        }
        return node.view;
    }
}
