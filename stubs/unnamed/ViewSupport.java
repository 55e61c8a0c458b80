package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for the AndroidX view helpers' per-view map.
 */
public final class ViewSupport {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
