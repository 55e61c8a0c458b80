package unnamed;

import android.content.res.TypedArray;

/**
 * Stand-in for the id lookup of a view attribute: the referenced id, else the given default.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int getDimensionOrDefault(TypedArray attributes, int index, int defaultValue) {
        return attributes.getResourceId(index, defaultValue);
    }
}
