package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Groupie's group observable: tells each observer of an inserted or removed range.
 */
public final class GroupObservable {
    public final ArrayList list = new ArrayList();

    public GroupObservable(int defaults, boolean unused) {
    }

    public void notifyItemRangeInserted(ExpandableNode sender, int positionStart, int itemCount) {
        for (Object observer : list.toArray()) {
            ((GroupObserver) observer).onItemRangeInserted(sender, positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(ExpandableNode sender, int positionStart, int itemCount) {
        for (Object observer : list.toArray()) {
            ((GroupObserver) observer).onItemRangeRemoved(sender, positionStart, itemCount);
        }
    }
}
