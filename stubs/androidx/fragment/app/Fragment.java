package androidx.fragment.app;

import android.content.Context;

/**
 * Stand-in for AndroidX's Fragment (an AAR), over the platform's fragment: a part of an
 * activity's screen.
 */
public class Fragment extends android.app.Fragment {
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity requireActivity() {
        // getActivity is the platform's here, so a host that is not a FragmentActivity throws
        // ClassCastException, unlike AndroidX, whose getActivity already returns a
        // FragmentActivity.
        FragmentActivity activity = (FragmentActivity) getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final android.os.Bundle requireArguments() {
        android.os.Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }
}
