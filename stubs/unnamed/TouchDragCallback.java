package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the ItemTouchHelper callback: movement flags per holder, one byte per action
 * state (idle, swipe, drag), where start (16) and end (32) turn into left (4) and right (8) by the
 * layout direction.
 */
public abstract class TouchDragCallback {
    public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder);

    public final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return convertToAbsoluteDirection(getMovementFlags(recyclerView, holder), recyclerView.getLayoutDirection());
    }

    public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
        int result = flags;
        for (int shift = 0; shift <= 16; shift += 8) {
            boolean start = (flags & (16 << shift)) != 0;
            boolean end = (flags & (32 << shift)) != 0;
            boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
            result &= ~((16 | 32) << shift);
            if (start) {
                result |= (rtl ? 8 : 4) << shift;
            }
            if (end) {
                result |= (rtl ? 4 : 8) << shift;
            }
        }
        return result;
    }
}
