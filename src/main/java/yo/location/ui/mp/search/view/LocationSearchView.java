package yo.location.ui.mp.search.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.LocationItemHolder;
import unnamed.MultiActionCallback;
import unnamed.TouchDragCallback;

/**
 * The location search list: one row per location name, reordered by dragging a row (a long press
 * starts the drag).
 */
public final class LocationSearchView extends FrameLayout {
    public final ItemTouchHelper itemTouchHelper;
    public final RecyclerView list;

    public LocationSearchView(Context context, List<String> names) {
        super(context);
        list = new RecyclerView(context);
        addView(list);
        itemTouchHelper = new ItemTouchHelper(new TouchDragCallback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                // Up (1) and down (2) in the drag byte.
                return (1 | 2) << 16;
            }
        });
        itemTouchHelper.attachToRecyclerView(list);
        MultiActionCallback onStartDrag = new MultiActionCallback(this, 2);
        for (String name : names) {
            TextView row = new TextView(context);
            row.setText(name);
            list.addView(row);
            new LocationItemHolder(row, onStartDrag);
        }
    }
}
