/*
 * Tests location auto-detection on the main screen. A simulated network fix is resolved to a city
 * id, which becomes both the last geo-located city and the selection; a fix with no city near it
 * falls back to the home id. A detection that has still not received a fix when the auto-detect
 * timer runs out is cancelled, and nothing is selected. Coarse location permission is granted and
 * a home id is set before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import yo.app.MainActivity;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.options.UiOptions;

@RunWith(RobolectricTestRunner.class)
public final class LocationDetectTest {
    @After
    public void settle() throws InterruptedException {
        Tasks.settle();
    }

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // A fixed home id gives the fallback test a known id to expect.
        YoModel.INSTANCE.getLocationManager().homeId = "524901";
    }

    private static LocationController openMainScreenAt(double latitude, double longitude) {
        Location location = new Location(android.location.LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        android.location.LocationManager service = RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class);
        // The fix is simulated before the activity is built, so it is already there when the
        // controller starts detecting during setup.
        shadowOf(service).simulateLocation(location);
        return Robolectric.buildActivity(MainActivity.class).setup().get().locationController;
    }

    @Test
    public void theDetectedCityIsResolvedAndSelected() {
        LocationController controller = openMainScreenAt(51.5, -0.1);
        assertEquals("2643743", UiOptions.Hud.LandscapeOrganizer.INSTANCE.getLastGeoLocationCityId());
        assertEquals("2643743", YoModel.INSTANCE.getLocationManager().getSelectedId());
        assertEquals("2643743", controller.selectedId);
    }

    @Test
    public void aPlaceWithNoCityNearFailsToResolveAndFallsBackToHome() {
        // Coordinates with no city near enough to resolve; the controller then selects the home id
        // set in grantLocation.
        LocationController controller = openMainScreenAt(0.0, -30.0);
        assertEquals("524901", controller.selectedId);
    }

    @Test
    public void aDetectionStillWithoutAFixWhenTheAutoDetectTimerRunsOutIsCancelled() {
        LocationController controller = Robolectric.buildActivity(MainActivity.class).setup().get().locationController;
        // Thirty seconds of looper time pass with no fix, so the auto-detect timer runs out before
        // London's fix arrives.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        Location london = new Location(android.location.LocationManager.NETWORK_PROVIDER);
        london.setLatitude(51.5);
        london.setLongitude(-0.1);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(london);
        // Runs the work posted for the late fix; selectedId stays null because the detection was
        // already cancelled.
        ShadowLooper.idleMainLooper();
        assertNull(controller.selectedId);
    }
}
