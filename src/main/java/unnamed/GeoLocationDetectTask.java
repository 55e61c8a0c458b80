/*
 * Ends through done in one of three ways: a location arrives, the location service refuses, or
 * cancel is called. The network provider is used throughout.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Looper;

import rs.core.RsError;

/**
 * Finds the city the device is in: the device's last known location, or else its next one, is
 * looked up on the location server. locationInfo stays null when no city is near.
 */
public final class GeoLocationDetectTask extends BaseTask implements LocationListener {
    private static final String PROVIDER = android.location.LocationManager.NETWORK_PROVIDER;
    public LocationInfo locationInfo;
    private android.location.LocationManager service;
    private boolean cancelled;

    @Override
    public final void doStart() {
        service = (android.location.LocationManager) AppContext.get().getSystemService(Context.LOCATION_SERVICE);
        try {
            // A cached fix is handled synchronously, so the task can already be done when doStart
            // returns.
            Location location = service.getLastKnownLocation(PROVIDER);
            if (location != null) {
                onLocationChanged(location);
            } else {
                // Asks for updates with no minimum time or distance, delivered on the main looper;
                // the first fix ends the wait.
                service.requestLocationUpdates(PROVIDER, 0L, 0.0F, this, Looper.getMainLooper());
            }
        } catch (SecurityException | IllegalArgumentException e) {
            error = new RsError("geoLocation", "Device location is not available", e.getMessage());
            done();
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Updates are removed first, so a later fix cannot call done a second time.
        service.removeUpdates(this);
        String cityId = LocationInfoFactory.findCity(location.getLatitude(), location.getLongitude());
        locationInfo = cityId == null ? null : LocationInfoFactory.create(cityId);
        done();
    }

    public final void cancel() {
        // Does nothing once the task has succeeded or failed, so it never overwrites a result.
        if (!isSuccess() && getError() == null) {
            cancelled = true;
            service.removeUpdates(this);
            done();
        }
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}
