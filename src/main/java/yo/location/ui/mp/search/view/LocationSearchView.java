/*
 * Builds a RecyclerView whose rows are TextViews added one per name that the filter callback
 * accepts. Each row is wrapped in a LocationItemHolder that gets the drag-start callback. An
 * ItemTouchHelper that allows vertical drag only is attached to the list, and the view itself is
 * the FilterHolder whose predicate getPredicate returns.
 */
package yo.location.ui.mp.search.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Predicate;

import unnamed.FilterHolder;
import unnamed.LocationItemHolder;
import unnamed.MultiActionCallback;
import unnamed.TouchDragCallback;

/**
 * The location search list: one row per location name, reordered by dragging a row (a long press
 * starts the drag). A name shows only when the search's predicate, if any, takes it.
 */
public final class LocationSearchView extends FrameLayout implements FilterHolder {
    public final ItemTouchHelper itemTouchHelper;
    public final RecyclerView list;
    /**
     * Public and null until something sets it; getPredicate returns it as it is.
     */
    public Predicate<Object> predicate;

    public LocationSearchView(Context context, List<String> names) {
        super(context);
        list = new RecyclerView(context);
        addView(list);
        itemTouchHelper = new ItemTouchHelper(new TouchDragCallback() {
            // The swipe byte, bits 8 to 15, stays zero, so rows can be dragged but never swiped:
            // (1 | 2) << 16 = 0x30000.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                // Up (1) and down (2) in the drag byte.
                return (1 | 2) << 16;
            }
        });
        itemTouchHelper.attachToRecyclerView(list);
        MultiActionCallback onStartDrag = new MultiActionCallback(this, 2);
        MultiActionCallback filter = new MultiActionCallback(this, 24);
        for (String name : names) {
            // Filtering happens once, in the constructor; a name the callback rejects gets no row,
            // and nothing here rebuilds the rows when the predicate changes later.
            if (!(Boolean) filter.invoke(name)) {
                continue;
            }
            TextView row = new TextView(context);
            row.setText(name);
            list.addView(row);
            // The holder is not stored in this class; it receives onStartDrag for its row.
            new LocationItemHolder(row, onStartDrag);
        }
    }

    @Override
    public Predicate<Object> getPredicate() {
        return predicate;
    }
}
