/*
 * Keeps the selected and home ids and runs two lookups for the controller. detectGeoLocation keeps
 * one GeoLocationDetectTask at a time and runs it alongside the auto-detect timer, and
 * resolveLocation starts a new LocationResolveTask on each call. Both tasks report back to the
 * LocationController through a GeoLocationListener of their own kind. Selections are stored
 * resolved, and listeners learn of them only when apply() dispatches onChange.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The user's locations; "#home" stands for the home location. It detects where the device is
 * and resolves a location for the app to show; a detection that takes longer than the
 * auto-detect timer is cancelled. apply() tells onChange of the changes made.
 */
public final class LocationManager {
    public String homeId;
    public boolean fixedHome;
    public final ScheduledTimer autoDetectTimer = new ScheduledTimer(30000L, 1);
    public final EventSignal onChange = new EventSignal(false);
    private boolean autoDetect = true;
    private String selectedId;
    private GeoLocationDetectTask detectTask;

    public LocationManager() {
        // Each tick cancels whichever detect task is current, which ends a detection that is still
        // open when the timer fires.
        autoDetectTimer.onTick.add(() -> {
            detectTask.cancel();
            return Unit.INSTANCE;
        });
    }

    public final String resolveId(String id) {
        // Any id other than "#home", null included, is returned unchanged; "#home" gives homeId,
        // which stays null until it is set.
        return "#home".equals(id) ? homeId : id;
    }

    public static boolean isGeoLocationAvailable() {
        android.location.LocationManager service = (android.location.LocationManager) AppContext.get().getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider is checked, so a device that has GPS alone counts as
        // unavailable.
        return service.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    }

    public static void assertThread() {
        ((ThreadController) ControllerRegistry.requireMainController()).checkThread();
    }

    public final boolean isHomeFixed() {
        return fixedHome;
    }

    public final boolean isAutoDetect() {
        return autoDetect;
    }

    public final void setAutoDetect(boolean autoDetect) {
        this.autoDetect = autoDetect;
    }

    public final String getSelectedId() {
        return selectedId;
    }

    /**
     * apply false leaves the change for a later apply().
     */
    public final void selectLocation(String id, boolean apply) {
        selectedId = resolveId(id);
        if (apply) {
            apply();
        }
    }

    public final void apply() {
        onChange.dispatch();
    }

    public final void detectGeoLocation(LocationController controller) {
        assertThread();
        // Only one detection runs at a time: the previous one is cancelled before it is replaced.
        if (detectTask != null) {
            detectTask.cancel();
        }
        detectTask = new GeoLocationDetectTask();
        detectTask.onFinishSignal.addListener(new GeoLocationListener(controller, 0));
        // The timer starts before the task, so the timeout counts from this call.
        autoDetectTimer.start();
        detectTask.start();
    }

    public final void resolveLocation(String id, LocationController controller) {
        LocationResolveTask task = new LocationResolveTask(id);
        task.onFinishSignal.addListener(new GeoLocationListener(controller, 1));
        task.start();
    }
}
