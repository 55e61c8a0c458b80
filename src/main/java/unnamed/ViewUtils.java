package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static LayoutInflater getInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
