package yo.host.ui.landscape;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import androidx.fragment.app.Fragment;

import unnamed.ItemCategory;
import unnamed.ItemRefresher;
import unnamed.LandscapeItem;
import unnamed.LandscapeOrganizerListener;
import unnamed.LandscapeOrganizerViewModel;
import unnamed.TaskEventHandler;
import unnamed.q76;

import yo.activity.guide.NewLandscapeActivity;
import yo.app.R;

/**
 * The landscape organizer: lists the landscapes by category, the built-in ones first, then the
 * server's showcase, which the user can load again. Tapping a landscape chooses it; its button
 * opens the new-landscape screen.
 */
public final class LandscapeOrganizerFragment extends Fragment implements ItemRefresher {
    private static final String ASSETS = "assets://";
    public final LandscapeOrganizerViewModel viewModel = new LandscapeOrganizerViewModel();
    private final LandscapeOrganizerListener listener = new LandscapeOrganizerListener(this);
    private final TaskEventHandler onShowcaseLoad = new TaskEventHandler(this, 9);
    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.landscape_organizer, container, false);
        root.setOnApplyWindowInsetsListener((view, insets) -> listener.onApplyWindowInsets(view, new q76(insets)).insets);
        findView(R.id.retry_showcase).setOnClickListener(view -> listener.retryShowcaseLoad());
        findView(R.id.new_landscape).setOnClickListener(view -> startActivity(new Intent(requireContext(), NewLandscapeActivity.class)));
        viewModel.showcaseRepository.getLoader().onLoad.addListener(onShowcaseLoad);
        showCategories();
        return root;
    }

    @Override
    public void onDestroyView() {
        viewModel.showcaseRepository.getLoader().onLoad.removeListener(onShowcaseLoad);
        super.onDestroyView();
    }

    @Override
    public final void refreshItems() {
        showCategories();
    }

    public final View findView(int id) {
        return root.findViewById(id);
    }

    private void showCategories() {
        LinearLayout list = (LinearLayout) findView(R.id.landscape_categories_fragment);
        list.removeAllViews();
        for (ItemCategory category : viewModel.loadCategories()) {
            TextView title = new TextView(requireContext());
            title.setText(category.title);
            title.setTextSize(20);
            list.addView(title);
            for (LandscapeItem item : category.items) {
                if (item.thumbnailUrl != null && item.thumbnailUrl.startsWith(ASSETS)) {
                    ImageView thumbnail = new ImageView(requireContext());
                    try (InputStream stream = requireContext().getAssets().open(item.thumbnailUrl.substring(ASSETS.length()))) {
                        thumbnail.setImageBitmap(BitmapFactory.decodeStream(stream));
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    list.addView(thumbnail);
                }
                TextView itemView = new TextView(requireContext());
                itemView.setText(item.titleVisible ? item.title : item.landscapeId);
                itemView.setOnClickListener(view -> {
                    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(LandscapeOrganizerActivity.EXTRA_LANDSCAPE_ID, item.landscapeId));
                    getActivity().finish();
                });
                list.addView(itemView);
            }
        }
    }
}
