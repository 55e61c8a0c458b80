/*
 * Looks up a location id through LocationInfoFactory; doStart calls done() itself in both
 * branches, without waiting for anything.
 */
package unnamed;

import rs.core.RsError;

/**
 * Downloads the info of a location from the location server; it stays valid for a day.
 */
public final class LocationInfoTask extends BaseTask {
    public final LocationData data;
    public LocationInfo info;
    public long downloadTime;
    public long expirationTime;

    public LocationInfoTask(LocationData data) {
        this.data = data;
    }

    @Override
    public void doStart() {
        if (!LocationInfoFactory.isKnown(data.locationId)) {
            // An unknown id leaves info null and both times at 0, so only error shows the failure.
            error = new RsError("locationInfo", "Location not found", data.locationId);
        } else {
            info = LocationInfoFactory.create(data.locationId);
            downloadTime = System.currentTimeMillis();
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, so info fetched at time t expires at t +
            // 86,400,000.
            expirationTime = downloadTime + 24 * 60 * 60 * 1000L;
        }
        done();
    }

    public final boolean isCancelled() {
        return false;
    }
}
