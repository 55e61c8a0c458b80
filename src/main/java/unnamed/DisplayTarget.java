/*
 * A display node with an item list, a pending value that starts as NaN, and a counter.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A node whose view is drawn again on ticks while the screen scale stays small; pendingValue
 * is NaN while nothing waits to be drawn.
 */
public class DisplayTarget extends DisplayNode {
    public final ArrayList<Object> items = new ArrayList<>();
    public float pendingValue = Float.NaN;
    public int invalidations;

    public final void invalidateView() {
        // Only raises the counter by one; it draws nothing itself.
        invalidations++;
    }
}
