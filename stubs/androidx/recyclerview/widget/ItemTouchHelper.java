package androidx.recyclerview.widget;

import android.view.VelocityTracker;

import unnamed.TouchDragCallback;

/**
 * Stand-in for AndroidX's ItemTouchHelper (an AAR, not served as a jar): the list it serves, its
 * callback, and the holder selected for a drag or swipe (action state 2 is a drag).
 */
public class ItemTouchHelper {
    public final TouchDragCallback callback;
    public RecyclerView recyclerView;
    public VelocityTracker velocityTracker;
    public float dx;
    public float dy;
    public RecyclerView.ViewHolder selected;
    public int actionState;

    public ItemTouchHelper(TouchDragCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Only the list is kept, unlike AndroidX, which also adds its item decoration and touch
        // listeners to it.
        this.recyclerView = recyclerView;
    }

    public void select(RecyclerView.ViewHolder selected, int actionState) {
        this.selected = selected;
        this.actionState = actionState;
    }
}
