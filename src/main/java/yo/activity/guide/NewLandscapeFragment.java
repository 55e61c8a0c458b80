package yo.activity.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import unnamed.CaseAction;
import unnamed.CategoriesAdapter;
import unnamed.EventDispatcher;
import unnamed.LandscapeOrganizerViewModel;
import unnamed.Reloader;
import unnamed.TaskEventHandler;

/**
 * The new-landscape screen: a progress bar until the landscape categories are loaded, then their
 * list; they are loaded again, the server's showcase among them, once the showcase has loaded.
 */
public final class NewLandscapeFragment extends Fragment implements Reloader {
    public final LandscapeOrganizerViewModel viewModel = new LandscapeOrganizerViewModel();
    private final TaskEventHandler onShowcaseLoad = new TaskEventHandler(this, 10);
    public View progressBar;
    public View categories;
    public CategoriesAdapter adapter;
    public final EventDispatcher onCategoriesLoaded = new EventDispatcher();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        progressBar = new ProgressBar(inflater.getContext());
        ListView list = new ListView(inflater.getContext());
        adapter = new CategoriesAdapter();
        list.setAdapter(adapter);
        list.setVisibility(View.GONE);
        categories = list;
        root.addView(progressBar);
        root.addView(list);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onCategoriesLoaded.addListener(new TaskEventHandler(this, 8));
        viewModel.showcaseRepository.getLoader().onLoad.addListener(onShowcaseLoad);
        view.post(() -> new CaseAction(viewModel.showcaseRepository, 29).invoke(null));
    }

    @Override
    public void onDestroyView() {
        viewModel.showcaseRepository.getLoader().onLoad.removeListener(onShowcaseLoad);
        super.onDestroyView();
    }

    @Override
    public final void reload() {
        onCategoriesLoaded.dispatch(viewModel.loadCategories());
    }
}
