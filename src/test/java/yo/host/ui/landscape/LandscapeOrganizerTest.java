/*
 * Tests the landscape organizer end to end under Robolectric. The built-in repository must yield a
 * single Live landscapes category. The main screen's landscapes button must start the organizer,
 * and its category list must grow by a Showcase category once retry is pressed. The new landscape
 * screen must show both categories once the showcase is loaded, and a status bar inset must pad
 * the top bar spacing and the list. Tasks.settle is called after every test.
 */
package yo.host.ui.landscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ItemCategory;
import unnamed.LandscapeItem;
import unnamed.NativeLandscapeRepository;
import unnamed.RsButton;
import unnamed.Tasks;

import yo.activity.guide.NewLandscapeActivity;
import yo.activity.guide.NewLandscapeFragment;
import yo.app.LandscapeViewTest;
import yo.app.MainActivity;
import yo.app.R;

@RunWith(RobolectricTestRunner.class)
public final class LandscapeOrganizerTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    /**
     * Collects the text of direct TextView children only, in layout order, so category headers and
     * item titles appear interleaved exactly as the list shows them and any non-text children are
     * skipped.
     */
    private static List<String> texts(ViewGroup group) {
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) group.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void builtInLandscapesFormTheLiveLandscapesCategoryWithThumbnails() {
        ArrayList<ItemCategory> categories = new ArrayList<>();
        new NativeLandscapeRepository().loadItems(categories);

        // The repository appends into the list it is given, and the built-in landscapes all land
        // in one category; Village is its first item, with a visible title and a thumbnail under
        // the assets scheme.
        assertEquals(1, categories.size());
        assertEquals("Live landscapes", categories.get(0).title);
        LandscapeItem village = categories.get(0).items.get(0);
        assertEquals("native.village", village.landscapeId);
        assertEquals("Village", village.title);
        assertEquals("assets://landscape/thumb/village.jpg", village.thumbnailUrl);
        assertTrue(village.titleVisible);
    }

    @Test
    public void organizerOpensFromTheMainScreenAndLoadsTheShowcaseOnRetry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        RsButton button = main.landscapesButton;
        // The tap goes to the landscape view at the button's centre, for example x + width / 2,
        // rather than through performClick. The looper was advanced 200 ms first, so the button's
        // position is read after that time has run.
        LandscapeViewTest.tap(main.landscapeView, button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LandscapeOrganizerActivity.class.getName(), intent.getComponent().getClassName());

        LandscapeOrganizerActivity organizer = Robolectric.buildActivity(LandscapeOrganizerActivity.class, intent).setup().get();
        ViewGroup categories = organizer.findViewById(R.id.landscape_categories_fragment);
        // Before retry only the built-in category is listed, one header followed by its two items.
        assertEquals(List.of("Live landscapes", "Village", "Ocean"), texts(categories));

        organizer.findViewById(R.id.retry_showcase).performClick();
        // Retry appends the Showcase header and its three items after the existing entries,
        // leaving the built-in ones in place and in order.
        assertEquals(List.of("Live landscapes", "Village", "Ocean", "Showcase", "Harbour", "Meadow", "Old town"), texts(categories));
    }

    @Test
    public void theNewLandscapeScreenShowsTheCategoriesAgainOnceTheShowcaseLoaded() {
        LandscapeOrganizerActivity organizer = Robolectric.buildActivity(LandscapeOrganizerActivity.class).setup().get();
        organizer.findViewById(R.id.new_landscape).performClick();
        Intent intent = shadowOf(organizer).getNextStartedActivity();
        NewLandscapeActivity screen = Robolectric.buildActivity(NewLandscapeActivity.class, intent).setup().get();
        // The fragment is looked up in the content container and the looper is drained before
        // asserting. The progress bar must be gone and the category list visible, with Live
        // landscapes first and Showcase second in the adapter.
        NewLandscapeFragment fragment = (NewLandscapeFragment) screen.getFragmentManager().findFragmentById(android.R.id.content);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertEquals(View.VISIBLE, fragment.categories.getVisibility());
        assertEquals("Live landscapes", ((ItemCategory) fragment.adapter.getItem(0)).title);
        assertEquals("Showcase", ((ItemCategory) fragment.adapter.getItem(1)).title);
    }

    @Test
    public void topBarInsetPadsTheToolbarSpacingAndTheCategories() {
        LandscapeOrganizerActivity organizer = Robolectric.buildActivity(LandscapeOrganizerActivity.class).setup().get();
        View spacing = organizer.findViewById(R.id.toolbar_top_spacing);
        // A 48 px top status bar inset is dispatched to the spacing view's parent, so the check
        // covers how the insets travel down the hierarchy. The spacing view and the category list
        // must both take exactly 48 as top padding, and the spacing keeps the organizer top bar
        // colour as its background.
        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 48, 0, 0)).build();

        ((View) spacing.getParent()).dispatchApplyWindowInsets(insets);

        assertEquals(48, spacing.getPaddingTop());
        assertEquals(48, organizer.findViewById(R.id.landscape_categories_fragment).getPaddingTop());
        assertEquals(organizer.getColor(R.color.organizer_top_bar), ((ColorDrawable) spacing.getBackground()).getColor());
    }
}
