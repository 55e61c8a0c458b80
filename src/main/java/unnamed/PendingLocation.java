/*
 * Holds only the id of the awaited location, fixed at construction.
 */
package unnamed;

/**
 * A location the app waits to have the info of.
 */
public final class PendingLocation {
    public final String locationId;

    public PendingLocation(String locationId) {
        this.locationId = locationId;
    }
}
