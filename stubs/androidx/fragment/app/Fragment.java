package androidx.fragment.app;

import android.content.Context;

/**
 * Stand-in for AndroidX's Fragment, over the platform's fragment.
 */
public class Fragment extends android.app.Fragment {
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
