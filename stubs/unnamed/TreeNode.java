package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for a tree node as two copies use it: a list tree's descriptor (id, children) and a
 * layout node (parent, coordinator, alignment tracker).
 */
public final class TreeNode {
    public final Object id;
    public final ArrayList children = new ArrayList();
    public TreeNode parent;
    public ValueNode node;
    public ChildTracker tracker;
    public boolean invalidated;
    public boolean layoutRequested;

    public TreeNode(Object id) {
        this.id = id;
    }

    public ValueNode getNode() {
        return node;
    }

    public TreeNode getParent() {
        return parent;
    }

    public ChildTracker getTracker() {
        return tracker;
    }

    public void invalidate() {
        invalidated = true;
    }

    public void requestLayout() {
        layoutRequested = true;
    }

    public void forEachChild(ip1 visitor) {
        for (Object child : children) {
            visitor.invoke(child);
        }
    }
}
