/*
 * update only asks view for a new layout. view must be set first, because update dereferences it.
 */
package unnamed;

import android.view.View;

/**
 * Keeps the screen orientation and lays its view out again when it changes.
 */
public final class OrientationTracker {
    public int orientation;
    public View view;

    public final void update() {
        view.requestLayout();
    }
}
