package androidx.core.view;

/**
 * Stand-in for AndroidX's ViewCompat: setOnApplyWindowInsetsListener and
 * setWindowInsetsAnimationCallback.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(android.view.View view, Object listener) {
        // Casts to the platform listener, unlike AndroidX, which wraps its own
        // OnApplyWindowInsetsListener; an object implementing only that interface throws
        // ClassCastException here.
        view.setOnApplyWindowInsetsListener((android.view.View.OnApplyWindowInsetsListener) listener);
    }

    public static void setWindowInsetsAnimationCallback(android.view.View view, Object callback) {
        view.setWindowInsetsAnimationCallback((android.view.WindowInsetsAnimation.Callback) callback);
    }
}
