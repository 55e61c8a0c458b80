/*
 * Dialog click handler whose action is fixed by type at construction. Type 0 opens the store
 * rating page for the fragment's activity; any other type calls ErrorReporter.launch with that
 * activity. The clicked button index does not affect the outcome.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import yo.lib.mp.model.YoModelHelper;

/**
 * OnClickListener for rate dialog
 */
public final class RateDialogListener implements DialogInterface.OnClickListener {
    public final RateDialog owner;
    public final int myType;

    public RateDialogListener(RateDialog owner, int type) {
        this.myType = type;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        switch (myType) {
            case 0:
                // requireActivity throws if the fragment is not attached to an activity.
                FragmentActivity activity = this.owner.getFragment().requireActivity();
                YoModelHelper.openStoreRatePage(activity);
                break;
            default:
                activity = this.owner.getFragment().requireActivity();
                ErrorReporter.launch(activity, 0, 23);
                break;
        }

    }
}
