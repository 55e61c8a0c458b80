/*
 * Builds a LocationInfo for an id through LocationInfoFactory and finishes within doStart;
 * isCancelled always reports false.
 */
package unnamed;

import rs.core.RsError;

/**
 * Asks the location server for the location of an id; an unknown or missing id fails.
 */
public final class LocationResolveTask extends BaseTask {
    public final String locationId;
    public LocationInfo locationInfo;

    public LocationResolveTask(String locationId) {
        this.locationId = locationId;
    }

    @Override
    public final void doStart() {
        // The null check comes first, so isKnown is never called with null.
        if (locationId == null || !LocationInfoFactory.isKnown(locationId)) {
            error = new RsError("locationResolve", "Location not found", locationId);
        } else {
            locationInfo = LocationInfoFactory.create(locationId);
        }
        done();
    }

    public final boolean isCancelled() {
        return false;
    }
}
