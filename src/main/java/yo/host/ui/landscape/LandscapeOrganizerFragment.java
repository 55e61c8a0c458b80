/*
 * Builds the landscape organizer as a plain vertical list, rebuilding it from the view model's
 * categories on every refresh. Each category gives a title row, then for each item an optional
 * thumbnail from the app's assets and a text row. The text row's kept mark comes from a cursor
 * over the file_path column of appdata_files. A content observer on that table's URI triggers a
 * rebuild through refreshItems. Listeners, the observer and the cursor are set up in onCreateView
 * and released in onDestroyView, so everything here lives only as long as the fragment's view.
 */
package yo.host.ui.landscape;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import unnamed.ContentHolder;
import unnamed.CursorHolder;
import unnamed.DatabaseHolder;
import unnamed.ItemCategory;
import unnamed.ItemRefresher;
import unnamed.LandscapeItem;
import unnamed.LandscapeOrganizerListener;
import unnamed.LandscapeOrganizerViewModel;
import unnamed.ModelHost;
import unnamed.ModelProvider;
import unnamed.TaskEventHandler;

import yo.activity.guide.NewLandscapeActivity;
import yo.app.R;
import yo.lib.mp.model.landscape.LandscapeServer;

/**
 * The landscape organizer: lists the landscapes by category, the built-in ones first, then the
 * server's showcase, which the user can load again. Tapping a landscape chooses it; its button
 * opens the new-landscape screen. A landscape whose zip the app data keeps is marked; the list of
 * kept files is a cursor, queried again when the app data files change, and the items are shown
 * again then.
 */
public final class LandscapeOrganizerFragment extends Fragment implements ItemRefresher {
    /**
     * Prefix that marks a thumbnail as an asset path; its nine characters are cut off to get the
     * path inside the assets.
     */
    private static final String ASSETS = "assets://";
    public final LandscapeOrganizerViewModel viewModel = new LandscapeOrganizerViewModel();
    private final LandscapeOrganizerListener listener = new LandscapeOrganizerListener(this);
    /**
     * Registered on the showcase loader in onCreateView and removed in onDestroyView, so it is
     * never attached while no view exists.
     */
    private final TaskEventHandler onShowcaseLoad = new TaskEventHandler(this, 9);
    private View root;
    /**
     * Holds the cursor of kept file paths that isKept scans; it is opened in onCreateView and
     * closed in onDestroyView.
     */
    private CursorHolder keptFiles;
    /**
     * Observer of the appdata_files content URI; each change it reports rebuilds the whole list.
     */
    private ContentHolder appdataFiles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.landscape_organizer, container, false);
        // The platform insets are wrapped as WindowInsetsCompat for the listener, and its answer
        // is unwrapped again for the platform.
        root.setOnApplyWindowInsetsListener((view, insets) -> listener.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
        findView(R.id.retry_showcase).setOnClickListener(view -> listener.retryShowcaseLoad());
        // Starts the new-landscape screen as a plain activity, not for a result, so nothing it
        // does comes back through this fragment.
        findView(R.id.new_landscape).setOnClickListener(view -> startActivity(new Intent(requireContext(), NewLandscapeActivity.class)));
        viewModel.showcaseRepository.getLoader().onLoad.addListener(onShowcaseLoad);
        Uri appdataUri = DatabaseHolder.contentUri("appdata_files");
        // The query runs once here; the same cursor is read by every later isKept call.
        Cursor cursor = ((ModelHost) ModelProvider.get()).database.driver.query("SELECT file_path FROM appdata_files");
        // Ties the cursor to the appdata_files URI, so changes notified on that URI reach the
        // cursor as well as the observer below.
        cursor.setNotificationUri(requireContext().getContentResolver(), appdataUri);
        keptFiles = new CursorHolder(cursor, true);
        appdataFiles = new ContentHolder(requireContext(), appdataUri) {
            @Override
            public void onContentChanged() {
                refreshItems();
            }
        };
        // Built once here, while root is set, because showCategories finds its container through
        // findView.
        showCategories();
        return root;
    }

    @Override
    public void onDestroyView() {
        // The showcase listener is removed first, so a load that finishes after this point can no
        // longer touch the destroyed views.
        viewModel.showcaseRepository.getLoader().onLoad.removeListener(onShowcaseLoad);
        // The observer is disposed before the cursor is closed, because its callback rebuilds the
        // list, and isKept reads that cursor.
        appdataFiles.dispose();
        keptFiles.cursor.close();
        super.onDestroyView();
    }

    @Override
    public final void refreshItems() {
        showCategories();
    }

    /**
     * Valid only between onCreateView and the end of the view's life, since root is null before
     * the view is inflated.
     */
    public final View findView(int id) {
        return root.findViewById(id);
    }

    private void showCategories() {
        LinearLayout list = (LinearLayout) findView(R.id.landscape_categories_fragment);
        // The old rows are removed first; without this, each refresh would append a second copy of
        // every category.
        list.removeAllViews();
        for (ItemCategory category : viewModel.loadCategories()) {
            TextView title = new TextView(requireContext());
            title.setText(category.title);
            title.setTextSize(20);
            list.addView(title);
            for (LandscapeItem item : category.items) {
                if (item.thumbnailUrl != null && item.thumbnailUrl.startsWith(ASSETS)) {
                    ImageView thumbnail = new ImageView(requireContext());
                    // The stream is closed by the try block; an asset that can't be opened stops
                    // the whole rebuild with a RuntimeException.
                    try (InputStream stream = requireContext().getAssets().open(item.thumbnailUrl.substring(ASSETS.length()))) {
                        thumbnail.setImageBitmap(BitmapFactory.decodeStream(stream));
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    list.addView(thumbnail);
                }
                TextView itemView = new TextView(requireContext());
                // Items whose title is hidden show their raw landscapeId instead.
                itemView.setText(item.titleVisible ? item.title : item.landscapeId);
                if (isKept(item)) {
                    itemView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kept, 0, 0, 0);
                }
                itemView.setOnClickListener(view -> {
                    // The picked id goes back under the activity's EXTRA_LANDSCAPE_ID with
                    // RESULT_OK, and finishing the activity hands it to the caller.
                    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(LandscapeOrganizerActivity.EXTRA_LANDSCAPE_ID, item.landscapeId));
                    getActivity().finish();
                });
                list.addView(itemView);
            }
        }
    }

    /**
     * Whether the landscape's zip is among the app data files that the cursor lists.
     */
    private boolean isKept(LandscapeItem item) {
        // The path is built from the short id that LandscapeServer.parseShortId gives; for a short
        // id of x it is "landscape/x.zip", matched exactly against file_path.
        String path = "landscape/" + LandscapeServer.parseShortId(item.landscapeId) + ".zip";
        Cursor cursor = keptFiles.cursor;
        // The cursor is rewound with moveToFirst on every call, so a scan always sees every row.
        // This makes one full pass per item shown.
        for (boolean row = cursor.moveToFirst(); row; row = cursor.moveToNext()) {
            if (path.equals(cursor.getString(0))) {
                return true;
            }
        }
        return false;
    }
}
