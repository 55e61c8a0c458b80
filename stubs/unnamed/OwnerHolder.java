package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.LayoutNode;

/**
 * Stand-in for a node coordinator's draw state: its node, the pending canvas and layer, and
 * whether it is dirty.
 */
public final class OwnerHolder {
    public LayoutNode view;
    public NodeScope pendingN;
    public GraphicsLayer pendingSnapshot;
    public boolean dirty;
}
