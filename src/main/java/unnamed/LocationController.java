/*
 * start() listens to the location manager's changes and asks it to detect the device's place; the
 * listeners on the manager's tasks report back to onGeoLocationDetected. Each selection is written
 * to the manager, starts an info download and a weather load, and refreshes the options menu.
 */
package unnamed;

import android.app.Activity;

import rs.core.MpLoggerKt;

import yo.app.App;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.options.UiOptions;

/**
 * Shows the location that the device is in: the detected city becomes the last geo-located city,
 * and its resolved location, or home when it does not resolve, is selected; its weather is loaded
 * and the screen's menu is prepared again then. A selection that is made elsewhere is shown too.
 */
public final class LocationController extends LocationWriter {
    public final Activity activity;
    public String selectedId;
    public WeatherLoader weatherLoader;

    public LocationController(Activity activity) {
        this.activity = activity;
    }

    public final void start() {
        YoModel.INSTANCE.getLocationManager().onChange.addListener(new TaskEventHandler(this, 7));
        YoModel.INSTANCE.getLocationManager().detectGeoLocation(this);
    }

    public final void onGeoLocationDetected(LocationInfo info) {
        String cityId = info == null ? null : info.id;
        // A null info or id skips the remembered city but still resolves, and LocationResolveTask
        // then fails on the null id.
        if (cityId != null) {
            UiOptions.Hud.LandscapeOrganizer.INSTANCE.setLastGeoLocationCityId(cityId);
        }
        YoModel.INSTANCE.getLocationManager().resolveLocation(cityId, this);
    }

    public final void onLocationSelected(String locationId) {
        // The id is kept as passed, so "#home" stays "#home" here, while the manager stores the
        // resolved home id that write() later reads.
        selectedId = locationId;
        // writing is true only while selectLocation runs, and its apply() dispatches onChange
        // during that time, so the change this call raises is seen as its own.
        writing = true;
        YoModel.INSTANCE.getLocationManager().selectLocation(locationId, true);
        writing = false;
        // A null id still reaches the manager and still refreshes the menu, but nothing is
        // downloaded.
        if (locationId != null) {
            infoDownloader.download(new PendingLocation(locationId), "current");
            weatherLoader = new WeatherLoader(locationId);
            // Its file goes into the app data, so it loads once the purge at start is done with it.
            App.afterPurge(weatherLoader::load);
        }
        activity.invalidateOptionsMenu();
    }

    /**
     * The location manager's selection, changed elsewhere, is shown.
     */
    @Override
    public final void write() {
        selectedId = YoModel.INSTANCE.getLocationManager().getSelectedId();
        activity.invalidateOptionsMenu();
    }

    /**
     * Downloads the info of the selected location; a failed download is logged.
     */
    public final LocationCompositeTask infoDownloader = new LocationCompositeTask(() -> MpLoggerKt.severe("Location info download failed"));
}
