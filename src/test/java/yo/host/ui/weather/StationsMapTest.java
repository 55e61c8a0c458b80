/*
 * Drives the stations map screen from the main screen's menu and back. It clicks markers, which
 * are TextViews inside the map container. It checks the selection, the summary text and the bottom
 * sheet state. Back must first clear a selection without finishing, and the picked station must
 * return to the main screen as a result with its station_id. A second test checks that the map
 * view lives and dies with the activity's view across lifecycle moves.
 */
package yo.host.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.StationsMapFragment;
import unnamed.Tasks;

import yo.app.MainActivity;
import yo.app.R;

@RunWith(RobolectricTestRunner.class)
public final class StationsMapTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    /**
     * The map is the first child of map_container, and every child of the map is cast to TextView.
     * Any other child type would fail with a ClassCastException, and a missing station throws an
     * AssertionError that names it.
     */
    private static View marker(Activity activity, String name) {
        ViewGroup map = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.map_container)).getChildAt(0);
        for (int i = 0; i < map.getChildCount(); i++) {
            if (((TextView) map.getChildAt(i)).getText().toString().equals(name)) {
                return map.getChildAt(i);
            }
        }
        throw new AssertionError(name + " has no marker");
    }

    @Test
    public void aStationPickedOnTheMapComesBackToTheMainScreenAndBackFirstClearsTheSelection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.stations_map);
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        StationsMapActivity screen = Robolectric.buildActivity(StationsMapActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        StationsMapFragment fragment = (StationsMapFragment) screen.getFragmentManager().findFragmentByTag("stations_map");

        marker(screen, "Heathrow").performClick();
        assertTrue(marker(screen, "Heathrow").isSelected());
        assertEquals("Weather station: London Heathrow", ((TextView) screen.findViewById(R.id.station_summary)).getText().toString());
        // While Heathrow is selected the bottom sheet state is 3, and back must change it to 4
        // along with clearing the selection.
        assertEquals(3, fragment.bottomSheetBehavior.getState());

        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertNull(fragment.viewModel.getSelectedStation());
        assertFalse(marker(screen, "Heathrow").isSelected());
        assertEquals(4, fragment.bottomSheetBehavior.getState());

        // A second station is picked after the first was cleared. The pick button finishes the
        // screen with RESULT_OK and a station_id extra, which is fed back to the main activity by
        // hand to check its toast.
        marker(screen, "Charles de Gaulle").performClick();
        screen.findViewById(R.id.pick_station).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("LFPG", result.getStringExtra("station_id"));

        shadowOf(main).receiveResult(open, Activity.RESULT_OK, result);
        assertEquals("Weather station: Paris Charles de Gaulle", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMapIsTakenDownWithTheScreensView() {
        ActivityController<StationsMapActivity> controller = Robolectric.buildActivity(StationsMapActivity.class).setup();
        ShadowLooper.idleMainLooper();
        ViewGroup container = controller.get().findViewById(R.id.map_container);
        // Cycling through pause, stop, start and resume must leave exactly one map child, so
        // restarting does not add a second map. Destroy must then empty the container.
        controller.pause().stop().start().resume();
        assertEquals(1, container.getChildCount());
        controller.pause().stop().destroy();
        assertEquals(0, container.getChildCount());
    }
}
