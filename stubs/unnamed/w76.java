package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

/**
 * Stand-in under this name for Compose's WindowInsetsHolder: the view's last insets, shared by its
 * users (v).
 */
public final class w76 {
    public static final WeakHashMap x = new WeakHashMap();
    public int v;
    public final Listener w = new Listener();
    public WindowInsets insets;

    /** A new user; the first one listens to the view's insets. */
    public void a(View view) {
        if (v == 0) {
            hw5.l(view, w);
            view.addOnAttachStateChangeListener(w);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
        v++;
    }

    public final class Listener implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        @Override
        public WindowInsets onApplyWindowInsets(View view, WindowInsets applied) {
            insets = applied;
            return applied;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    }
}
