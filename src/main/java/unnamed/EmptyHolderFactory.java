/*
 * Builds item holders around an empty RelativeLayout with 0 by 0 layout params, so each such item
 * takes up no space.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class EmptyHolderFactory extends HolderFactory {
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent) {
        View view = new RelativeLayout(parent.getContext());
        view.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
        return new ItemHolder(view);
    }
}
