/*
 * Immutable pair handed to LocationInfoTask: the id it looks up, and the request key that comes
 * with it.
 */
package unnamed;

/**
 * The location a download asks for, and its request key.
 */
public final class LocationData {
    public final String locationId;
    public final String requestKey;

    public LocationData(String locationId, String requestKey) {
        this.locationId = locationId;
        this.requestKey = requestKey;
    }
}
