package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for AndroidX's RecyclerView (an AAR, not served as a jar): a vertical list of item
 * views held by view holders.
 */
public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context) {
        super(context);
        // Always vertical, unlike AndroidX, whose layout manager picks the direction.
        setOrientation(VERTICAL);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
