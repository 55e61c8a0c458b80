package unnamed;

/**
 * Stand-in for Groupie's GroupDataObserver.
 */
public interface GroupObserver {
    void onItemRangeInserted(ExpandableNode sender, int positionStart, int itemCount);

    void onItemRangeRemoved(ExpandableNode sender, int positionStart, int itemCount);
}
