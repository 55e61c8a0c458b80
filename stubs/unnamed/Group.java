package unnamed;

/**
 * Stand-in for Groupie's Group: a range of list items that tells its observers of changes.
 */
public interface Group {
    void addObserver(GroupObserver observer);

    void removeObserver(GroupObserver observer);

    int getItemCount();

    TreeItem getItem(int position);

    int indexOf(TreeItem item);
}
