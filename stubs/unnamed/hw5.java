package unnamed;

/**
 * Stand-in under this name for AndroidX's ViewCompat.setOnApplyWindowInsetsListener.
 */
public final class hw5 {
    private hw5() {
    }

    public static void l(android.view.View view, Object listener) {
        view.setOnApplyWindowInsetsListener((android.view.View.OnApplyWindowInsetsListener) listener);
    }
}
