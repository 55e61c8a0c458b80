package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for AndroidX's SoftwareKeyboardControllerCompat: shows and hides the keyboard for its
 * view.
 */
public final class VisibilityToggle {
    public final View view;

    public VisibilityToggle(View view) {
        this.view = view;
    }

    /**
     * Both calls here go straight to the input method manager, while AndroidX uses the window
     * insets controller from API 30.
     */
    public void show() {
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    public void hide() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
