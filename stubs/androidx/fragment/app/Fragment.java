package androidx.fragment.app;

import android.content.Context;

/**
 * Stand-in for AndroidX's Fragment (an AAR): a part of an activity's screen; knows the activity
 * it is attached to.
 */
public class Fragment {
    private FragmentActivity activity;

    public void onAttach(Context context) {
        activity = (FragmentActivity) context;
    }

    public final FragmentActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
}
