package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

/**
 * Stand-in for AndroidX's BackStackRecord (a fragment transaction) over the platform's
 * transaction: replace, addToBackStack and commitInternal.
 */
public final class BackStackRecord {
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        // Wraps a platform transaction begun at once, unlike AndroidX, where BackStackRecord is
        // itself the FragmentTransaction.
        transaction = manager.beginTransaction();
    }

    public final void replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public final void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }

    public final int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
