package unnamed;

/**
 * Stand-in for Groupie's Item as the tree list makes it: one row for a tree node at a depth.
 */
public final class TreeItem implements Group {
    public final TreeNode parent;
    public final TreeNode node;
    public final int depth;
    public final Object callback;
    public ExpandableNode group;
    public GroupObserver observer;

    public TreeItem(TreeNode parent, TreeNode node, int depth, Object callback, ExpandableNode group) {
        this.parent = parent;
        this.node = node;
        this.depth = depth;
        this.callback = callback;
        this.group = group;
    }

    @Override
    public void addObserver(GroupObserver observer) {
        this.observer = observer;
    }

    @Override
    public void removeObserver(GroupObserver observer) {
        this.observer = null;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public TreeItem getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at " + position + " but there is only one");
        }
        return this;
    }

    @Override
    public int indexOf(TreeItem item) {
        return item == this ? 0 : -1;
    }
}
