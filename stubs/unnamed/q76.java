package unnamed;

import android.view.WindowInsets;

/**
 * Stand-in under this name for AndroidX's WindowInsetsCompat, over the platform's WindowInsets.
 */
public final class q76 {
    public final Impl a;
    public final WindowInsets insets;

    public q76(WindowInsets insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /**
         * The insets of the given types, as WindowInsets.Type masks them.
         */
        public final g72 f(int typeMask) {
            return new g72(insets.getInsets(typeMask).top);
        }
    }
}
