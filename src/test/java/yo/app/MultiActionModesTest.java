/*
 * Covers the location search dialog's long-press drag, the weather loader's use of a kept file
 * before and after server answers, and the descriptor of a polymorphic serializer. A MockWebServer
 * rule answers weather requests; the weather test points ServerConfig.domain at it, and the After
 * hook restores the saved domain and a new DefaultWeatherSource, because both are static and would
 * carry into later tests. findSearchView walks the dialog's view tree depth-first to reach the
 * LocationSearchView.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DefaultWeatherSource;
import unnamed.LocationController;
import unnamed.PolymorphicTypeSerializer;
import unnamed.ServerConfig;
import unnamed.SharedState;
import unnamed.Tasks;

import yo.lib.mp.model.YoModel;

import yo.lib.mp.model.options.UiOptions;
import yo.location.ui.mp.search.view.LocationSearchView;

@RunWith(RobolectricTestRunner.class)
public final class MultiActionModesTest {
    @Rule
    public final MockWebServer server = new MockWebServer();
    /**
     * Read when the instance is built, before a test changes it, so After can restore it.
     */
    private final String domain = ServerConfig.domain;

    @After
    public void finishSaves() throws InterruptedException {
        Tasks.settle();
        ServerConfig.domain = domain;
        SharedState.weather = new DefaultWeatherSource();
    }

    /**
     * Returns the first match in child order, checking a view before its children, or null when no
     * view in the tree is one.
     */
    private static LocationSearchView findSearchView(View view) {
        if (view instanceof LocationSearchView) {
            return (LocationSearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LocationSearchView found = findSearchView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aLongPressInTheLocationListStartsDraggingTheRowAndMarksItAfterADelay() {
        // Set before the activity is built, so the list includes this city; its last row must read
        // Paris.
        UiOptions.Hud.LandscapeOrganizer.INSTANCE.setLastGeoLocationCityId("2988507");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.locations);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        LocationSearchView search = findSearchView(dialog.getWindow().getDecorView());
        View row = search.list.getChildAt(search.list.getChildCount() - 1);
        assertEquals("Paris", ((TextView) row).getText().toString());

        // The long click must make ItemTouchHelper select this row with action state 2 at once,
        // while activation comes only after a delay of less than 100 ms.
        row.performLongClick();
        assertSame(row, search.itemTouchHelper.selected.itemView);
        assertEquals(2, search.itemTouchHelper.actionState);
        assertFalse(row.isActivated());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(row.isActivated());
    }

    @Test
    public void theSelectedLocationsWeatherIsTheKeptCopyUntilTheServerAnswers() throws Exception {
        // host:port with no scheme, as the domain setting takes it.
        ServerConfig.domain = server.getHostName() + ":" + server.getPort();
        // Kept once the purge at start is done with the app data.
        Tasks.idleUntil(App.purgeTask::isSuccess);
        // The file is named by location id under appdata/weather; it is written after the purge
        // task, so the purge can't delete it.
        File kept = new File(RuntimeEnvironment.getApplication().getFilesDir(), "appdata/weather/524901.json");
        kept.getParentFile().mkdirs();
        Files.writeString(kept.toPath(), "{\"windSpeed\":2.5,\"precipitation\":\"snow\"}");
        // The first answer is an HTTP 500, so the screen can only show the kept file; the granted
        // coarse permission and simulated network location let the location code run.
        server.enqueue(new MockResponse().setResponseCode(500));
        YoModel.INSTANCE.getLocationManager().homeId = "524901";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location nowhere = new Location(android.location.LocationManager.NETWORK_PROVIDER);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(nowhere);

        LocationController controller = Robolectric.buildActivity(MainActivity.class).setup().get().locationController;
        // The kept copy reaches SharedState as the activity starts. After the failed request
        // settles, the loader's result file is still the kept file and the weather still snow.
        assertEquals("snow", SharedState.weather.getPrecipitation());
        assertEquals("/weather/current?location=524901", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        Tasks.settle();
        assertEquals(kept, controller.weatherLoader.download.resultFile);
        assertEquals("snow", SharedState.weather.getPrecipitation());

        // A 200 with rain answers the next request; selecting the same id again reloads, and
        // afterwards SharedState shows rain at wind 4 and the kept file holds the new body.
        server.enqueue(new MockResponse().setBody("{\"windSpeed\":4,\"precipitation\":\"rain\"}"));
        controller.onLocationSelected("524901");
        Tasks.idleUntil(() -> "rain".equals(SharedState.weather.getPrecipitation()));
        assertEquals(4.0f, SharedState.weather.getWindSpeed(), 0.0f);
        assertTrue(Files.readString(kept.toPath()).contains("rain"));
    }

    @Test
    public void aPolymorphicDescriptorNamesItsTypeAndValueElements() {
        // The descriptor must name a String type element and a value element polymorphic over
        // LocationSearchView.
        PolymorphicTypeSerializer serializer = new PolymorphicTypeSerializer(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LocationSearchView.class));
        assertEquals("kotlinx.serialization.Polymorphic(type: kotlin.String, value: kotlinx.serialization.Polymorphic<LocationSearchView>)",
                serializer.getDescriptor().toString());
    }
}
