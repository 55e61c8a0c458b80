package unnamed;

import android.view.View;

/**
 * Stand-in under this name for AndroidX's OnApplyWindowInsetsListener.
 */
public interface gi3 {
    q76 onApplyWindowInsets(View view, q76 insets);
}
