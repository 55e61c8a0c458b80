package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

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

    public void forEachChild(Function1<Object, Object> visitor) {
        for (Object child : children) {
            visitor.invoke(child);
        }
    }
}
