/*
 * Adapts an Android view focus listener to its TouchFocusable owner.
 */
package unnamed;

import android.view.View;

/**
 * Focus changes of a TouchFocusable's view sync the stage's controls.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final TouchFocusable owner;
    public final int kind;

    public FocusListener(TouchFocusable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Neither the view nor the new focus value is passed on; syncFocus runs on every gain and
        // every loss.
        owner.syncFocus();
    }
}
