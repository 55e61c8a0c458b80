/*
 * Extends the platform Toolbar, whereas AppCompat's own Toolbar extends ViewGroup directly.
 */
package androidx.appcompat.widget;

import android.content.Context;

/**
 * Stand-in for AppCompat's Toolbar over the platform's one: invalidateMenu builds the menu again
 * from the menu resource it was inflated from.
 */
public class Toolbar extends android.widget.Toolbar {
    public int menuRes;

    public Toolbar(Context context) {
        super(context);
    }

    @Override
    public void inflateMenu(int resId) {
        menuRes = resId;
        super.inflateMenu(resId);
    }

    public void invalidateMenu() {
        getMenu().clear();
        if (menuRes != 0) {
            super.inflateMenu(menuRes);
        }
    }
}
