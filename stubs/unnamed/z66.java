package unnamed;

/**
 * Stand-in under this name for AndroidX's ViewCompat.setWindowInsetsAnimationCallback.
 */
public final class z66 {
    private z66() {
    }

    public static void a(android.view.View view, Object callback) {
        view.setWindowInsetsAnimationCallback((android.view.WindowInsetsAnimation.Callback) callback);
    }
}
