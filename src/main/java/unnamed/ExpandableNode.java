/*
 * Builds and tracks a collapsible tree of Groups as one flat list of items. Flat positions belong
 * first to root, then to each child in order. A collapsed node exposes only root, because
 * getChildCount counts the children only while expanded. Each node observes its children; when a
 * child reports inserted or removed ranges, the node shifts them by the child's offset and
 * forwards them to its own observers, so changes bubble up to the topmost node. The constructor
 * builds the subtree recursively, expanding each nested node as it is made, and leaves the new
 * node itself collapsed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExpandableNode implements Group, GroupObserver {
    public final ArrayList children;
    public boolean expanded;
    public final GroupObservable observers;
    public final Group root;

    public ExpandableNode(TreeItem root) {
        int depth = root.depth;
        observers = new GroupObservable(2, false);
        children = new ArrayList();
        this.root = root;
        root.group = this;
        TreeNode descriptor = root.node;
        // Leaf descriptors become plain TreeItems; descriptors with children get their own
        // ExpandableNode one level deeper.
        for (TreeNode each : (List<TreeNode>) descriptor.children) {
            if (each.children.isEmpty()) {
                addChild(new TreeItem(root.node, each, depth + 1, root.callback, this));
            } else {
                TreeItem item = new TreeItem(root.node, each, depth + 1, root.callback, this);
                ExpandableNode ev = new ExpandableNode(item);
                item.group = ev;
                addChild(ev);
                // Expanded after addChild, so ev reports its new range to this node, which does
                // not forward it because this node is still collapsed.
                ev.expand();
            }
        }
    }

    @Override
    public void addObserver(GroupObserver observer) {
        synchronized (observers.list) {
            // Registering the same observer a second time throws IllegalStateException.
            if (!observers.list.contains(observer)) {
                observers.list.add(observer);
            } else {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
        }
    }

    @Override
    public void onItemRangeInserted(ExpandableNode sender, int positionStart, int itemCount) {
        // Forwarded only while expanded, or when the change comes from root, which stays visible
        // when collapsed; the start is shifted by the items that come before the sender.
        if (expanded || sender == root) {
            int start = getChildOffset(sender) + positionStart;
            observers.notifyItemRangeInserted(this, start, itemCount);
            return;
        }
    }

    @Override
    public int indexOf(TreeItem element) {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            Group child = getChild(i);
            int result = child.indexOf(element);
            if (result >= 0) {
                return result + count;
            }
            count += child.getItemCount();
        }
        return -1;
    }

    @Override
    public void removeObserver(GroupObserver observer) {
        synchronized (observers.list) {
            int index = observers.list.indexOf(observer);
            observers.list.remove(index);
        }
    }

    @Override
    public void onItemRangeRemoved(ExpandableNode sender, int positionStart, int itemCount) {
        if (expanded || sender == root) {
            int start = getChildOffset(sender) + positionStart;
            observers.notifyItemRangeRemoved(this, start, itemCount);
        }
    }

    public void insertChild(int index, Group node) {
        node.addObserver(this);
        children.add(index, node);
        if (expanded) {
            // The position counts the items of the children before index, then adds one.
            int position = Groups.countItems((List) children.subList(0, index)) + 1;
            int itemCount = node.getItemCount();
            observers.notifyItemRangeInserted(this, position, itemCount);
        }
    }

    public void addChild(Group node) {
        node.addObserver(this);
        if (expanded) {
            // Taken before adding, so the old total is where the new child's items begin.
            int start = getItemCount();
            children.add(node);
            int itemCount = node.getItemCount();
            observers.notifyItemRangeInserted(this, start, itemCount);
            return;
        }
        children.add(node);
    }

    @Override
    public TreeItem getItem(int position) {
        int offset = 0;
        int i = 0;
        while (i < getChildCount()) {
            Group child = getChild(i);
            int nextOffset = offset + child.getItemCount();
            // Accumulates counts child by child. With root holding 1 item and the first child 3,
            // position 2 fails at root (1 > 2 is false), then falls in the first child (4 > 2) at
            // local position 2 - 1 = 1.
            if (nextOffset > position) {
                return child.getItem(position - offset);
            }
            i++;
            offset = nextOffset;
        }
        // Reached when position is at or beyond the total item count.
        throw new IndexOutOfBoundsException(TextJoin.builder(position, "Wanted item at ", " but there are only ")
                .append(getItemCount()).append(" items").toString());
    }

    @Override
    public int getItemCount() {
        int result = 0;
        for (int i = 0; i < getChildCount(); i++) {
            result += getChild(i).getItemCount();
        }
        return result;
    }

    public Group getChild(int position) {
        if (position == 0) {
            // Index 0 is always root, so the children are shifted up by one.
            return root;
        }
        return (Group) children.get(position - 1);
    }

    public int getChildCount() {
        return (expanded ? children.size() : 0) + 1;
    }

    public int getChildOffset(Group node) {
        int endOffset;
        // Root starts at 0. A node not among the children gets endOffset -1, which skips the loop,
        // so it also gets 0.
        if (node == root) {
            endOffset = 0;
        } else {
            endOffset = children.indexOf(node);
            endOffset = endOffset >= 0 ? endOffset + 1 : -1;
        }
        int position = 0;
        for (int i = 0; i < endOffset; i++) {
            position += getChild(i).getItemCount();
        }
        return position;
    }

    public void removeChild(Group node) {
        if (!children.contains(node)) {
            return;
        }
        node.removeObserver(this);
        if (expanded) {
            // The offset is taken before removal, while the node is still counted; the item count
            // is then read from the removed node itself.
            int start = getChildOffset(node);
            children.remove(node);
            int itemCount = node.getItemCount();
            observers.notifyItemRangeRemoved(this, start, itemCount);
        } else {
            children.remove(node);
        }
    }

    public void expand() {
        if (!expanded) {
            int prevCount = getItemCount();
            expanded = !expanded;
            int newCount = getItemCount();
            // Compares counts before and after the flag flip. With root holding 1 item and
            // children holding 4, prevCount is 1 and newCount is 5, so an insertion at start 1
            // with count 4 is reported.
            if (prevCount > newCount) {
                observers.notifyItemRangeRemoved(this, newCount, prevCount - newCount);
            } else {
                observers.notifyItemRangeInserted(this, prevCount, newCount - prevCount);
            }
        }
    }
}
