/*
 * Builds a view of two nested frame layouts, where only the inner one carries the
 * landscape_edit_fragment id, and passes every activity result unchanged to the one ResultLauncher
 * this fragment owns. The launcher is created with the fragment and never replaced, so callers may
 * keep the object that getResultLauncher returns.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import yo.app.R;

/**
 * The editor screen's fragment: holds the editors that pages show in landscape_edit_fragment and
 * hands activity results to its result launcher.
 */
public final class ControllerFragment extends Fragment {
    private final ResultLauncher resultLauncher = new ResultLauncher();

    public final ResultLauncher getResultLauncher() {
        return resultLauncher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout editors = new FrameLayout(inflater.getContext());
        // The id is what lets code that adds fragments by this id find the inner layout, not the
        // outer root.
        editors.setId(R.id.landscape_edit_fragment);
        root.addView(editors);
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        resultLauncher.onActivityResult(requestCode, resultCode, data);
    }
}
