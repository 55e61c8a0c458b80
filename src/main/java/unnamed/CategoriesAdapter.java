/*
 * List adapter that shows each entry of items as one TextView row: the title of an ItemCategory,
 * or the string form of any other object.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the new-landscape screen's categories list, one title each.
 */
public final class CategoriesAdapter extends BaseAdapter {
    /**
     * Raw list that callers fill directly; count, items and rows all come from it by position.
     */
    public List items = new ArrayList();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView; otherwise a new one is made from the
        // parent's context.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        Object item = items.get(position);
        // Entries that are not ItemCategory show String.valueOf, so a null entry reads "null".
        view.setText(item instanceof ItemCategory ? ((ItemCategory) item).title : String.valueOf(item));
        return view;
    }
}
