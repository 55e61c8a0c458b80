/*
 * A mutable holder for one Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Holds the fragment that native controllers work through.
 */
public final class FragmentHolder {
    public Fragment fragment;

    public final Fragment requireFragment() {
        // Fails fast with IllegalStateException while fragment is unset, instead of returning
        // null.
        if (fragment == null) {
            throw new IllegalStateException("fragment is null");
        }
        return fragment;
    }
}
