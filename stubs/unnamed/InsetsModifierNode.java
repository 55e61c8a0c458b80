package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.WindowInsets;

/**
 * Stand-in for Compose's window insets modifier node: its insets and its view.
 */
public abstract class InsetsModifierNode extends ModifierNode {
    public WindowInsets windowInsets;
    public View view;
    public boolean attached;

    public InsetsModifierNode(WindowInsets insets) {
        this.windowInsets = insets;
    }

    public void onAttach() {
        attached = true;
    }

    public void onDetach() {
        attached = false;
    }

    /** Measures and lays the node out again. */
    public void invalidateMeasurement() {
        // Here the whole view is asked for layout, where Compose remeasures just this node.
        view.requestLayout();
    }
}
