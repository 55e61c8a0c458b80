/*
 * Handles the finish events of location tasks for a LocationController, with kind choosing the
 * handler. Kind 0 treats the event target as a finished geolocation auto-detect. It stops the
 * auto-detect timer, updates and applies the location manager, and passes the detected info to the
 * controller. Any other kind treats the target as a finished location resolve and tells the
 * controller which location id was selected.
 */
package unnamed;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.YoModel;

public final class GeoLocationListener implements OnEventListener {
    public final int kind;
    public final LocationController controller;

    public GeoLocationListener(LocationController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onEvent(Object event) {
        LocationController controller = this.controller;
        switch (kind) {
            case 0: {
                AsyncDispatchTask taskEvent = (AsyncDispatchTask) event;
                LocationManager locationManager = YoModel.INSTANCE.getLocationManager();
                // Stopped before the cancellation check, so the timer halts even when the task was
                // cancelled.
                locationManager.autoDetectTimer.stop();
                GeoLocationDetectTask task = (GeoLocationDetectTask) taskEvent.getTarget();
                if (!task.isCancelled()) {
                    boolean isGeoLocationAvailable = LocationManager.isGeoLocationAvailable();
                    LocationManager.assertThread();
                    MpLoggerKt.p("onGeoLocationAutoDetectFinish(), locationManager.isGeoLocationAvailable="
                            + isGeoLocationAvailable + ", locationManager.fixedHome=" + locationManager.fixedHome
                            + ", locationInfo...\n" + task.locationInfo);
                    // Auto-detect stays on only when no home is fixed, and apply() runs after the
                    // change.
                    locationManager.setAutoDetect(!locationManager.isHomeFixed());
                    locationManager.apply();
                    controller.onGeoLocationDetected(task.locationInfo);
                }
                break;
            }
            default: {
                AsyncDispatchTask taskEvent = (AsyncDispatchTask) event;
                LocationResolveTask task = (LocationResolveTask) taskEvent.getTarget();
                LocationManager locationManager = YoModel.INSTANCE.getLocationManager();
                EventDispatcher onFinishSignal = task.onFinishSignal;
                // Unsubscribes from this task's finish signal, so later signals from the same task
                // do not reach this listener.
                onFinishSignal.removeListener(this);
                if (!task.isCancelled() && task.getError() == null) {
                    LocationInfo info = task.locationInfo;
                    if (info != null) {
                        String locationId = info.id;
                        LocationManager.assertThread();
                        // The resolved id is selected, with false as the second argument, before
                        // the controller is told; a null locationInfo goes to Preconditions.fail
                        // instead.
                        locationManager.selectLocation(locationId, false);
                        controller.onLocationSelected(locationId);
                    } else {
                        Preconditions.fail("Required value was null.");
                    }
                } else {
                    // A cancelled or failed resolve falls back to the home id.
                    LocationManager.assertThread();
                    controller.onLocationSelected(locationManager.homeId);
                }
                break;
            }
        }
    }
}
