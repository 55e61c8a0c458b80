package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Stand-in for AndroidX core's WindowInsetsCompat (an AAR), over the platform's WindowInsets.
 */
public final class WindowInsetsCompat {
    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    /**
     * The insets of the given types, as WindowInsets.Type masks them.
     */
    public Insets getInsets(int typeMask) {
        // Only the top side is copied, unlike AndroidX, whose Insets keep all four sides.
        return new Insets(insets.getInsets(typeMask).top);
    }
}
