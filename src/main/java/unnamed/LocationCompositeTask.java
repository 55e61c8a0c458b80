/*
 * Each download call starts one LocationInfoTask and remembers the latest task and pending
 * location; a later call replaces both without stopping the earlier task.
 */
package unnamed;

/**
 * Downloads a location's info for a pending location; callback runs when the download fails.
 */
public final class LocationCompositeTask {
    public Object task;
    public PendingLocation pendingLocation;
    public final Runnable callback;

    public LocationCompositeTask(Runnable callback) {
        this.callback = callback;
    }

    public final LocationInfoTask download(PendingLocation pending, String requestKey) {
        pendingLocation = pending;
        LocationInfoTask locationTask = new LocationInfoTask(new LocationData(pending.locationId, requestKey));
        task = locationTask;
        // The listener is added before start(), because LocationInfoTask's doStart calls done() at
        // once and a listener added afterwards would miss the finish.
        locationTask.onFinishSignal.add(new TaskCallback(17, this, locationTask));
        Locations.INSTANCE.downloads.add(locationTask);
        locationTask.start();
        return locationTask;
    }
}
