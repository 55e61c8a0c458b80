package androidx.compose.foundation.layout;

import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for Compose's WindowInsetsHolder: the view's last insets, shared by its users
 * (accessCount).
 */
public final class WindowInsetsHolder {
    private static final WeakHashMap viewMap = new WeakHashMap();
    public int accessCount;
    public final InsetsListener insetsListener = new InsetsListener();
    public android.view.WindowInsets insets;

    /** The insets holder of the view, made once per view. */
    @SuppressWarnings("unchecked")
    public static WindowInsetsHolder getOrCreateFor(View view) {
        WindowInsetsHolder holder = (WindowInsetsHolder) viewMap.get(view);
        if (holder == null) {
            holder = new WindowInsetsHolder();
            viewMap.put(view, holder);
        }
        return holder;
    }

    /** A new user; the first one listens to the view's insets. */
    public void incrementAccessors(View view) {
        if (accessCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
            view.addOnAttachStateChangeListener(insetsListener);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
        accessCount++;
    }

    public final class InsetsListener implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        @Override
        public android.view.WindowInsets onApplyWindowInsets(View view, android.view.WindowInsets applied) {
            // Keeps the raw insets and returns them unconsumed; Compose's listener updates its
            // typed insets and may return consumed ones.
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
