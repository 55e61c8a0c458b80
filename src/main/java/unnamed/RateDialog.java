/*
 * Builds and shows an alert dialog in the fragment's activity, with the heart icon and the rate
 * texts. Both buttons use RateDialogListener, kind 0 for the positive button and kind 1 for the
 * negative one.
 */
package unnamed;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import yo.app.R;
import yo.lib.mp.model.ui.AndroidImages;

/**
 * Asks the user to rate the app: "Rate" opens the app's store page, "Send feedback" opens the
 * feedback screen.
 */
public final class RateDialog {
    private final Fragment fragment;

    public RateDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public final AlertDialog show() {
        // requireActivity throws when the fragment has no activity, so show must be called only
        // while the fragment is attached.
        return new AlertDialog.Builder(fragment.requireActivity())
                .setIcon(AndroidImages.INSTANCE.get("heart"))
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_button, new RateDialogListener(this, 0))
                .setNegativeButton(R.string.feedback_button, new RateDialogListener(this, 1))
                .show();
    }
}
