package unnamed;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stand-in for the id lookup of a view attribute: the referenced id, else the given default; and
 * for the layout inflater of a parent view's context.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int getDimensionOrDefault(TypedArray attributes, int index, int defaultValue) {
        return attributes.getResourceId(index, defaultValue);
    }

    public static LayoutInflater getInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
