/*
 * A fragment base that seals the three-argument onCreateView and forwards to a two-argument form,
 * so subclasses never see the saved-state bundle there.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose host screen asks it first when back is pressed.
 */
public abstract class BaseFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    /**
     * True when the fragment took the back press.
     */
    public boolean onBackPressed() {
        // Returns false by default, which leaves the back press to the host screen.
        return false;
    }
}
