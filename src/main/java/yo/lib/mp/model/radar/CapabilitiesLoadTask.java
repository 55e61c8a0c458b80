/*
 * Fetches the layers for the zoom synchronously in doStart, wraps them in the result objects, and
 * then finishes. getResult() is null until the task has started.
 */
package yo.lib.mp.model.radar;

import unnamed.BaseTask;

/**
 * Asks the radar server what it offers for a zoom level.
 */
public final class CapabilitiesLoadTask extends BaseTask {
    public final int zoom;
    private CapabilitiesLoadTaskResult result;

    public CapabilitiesLoadTask(int zoom) {
        this.zoom = zoom;
    }

    @Override
    public void doStart() {
        result = new CapabilitiesLoadTaskResult(new Capabilities(new CapabilitiesData(RadarServer.getLayers(zoom))));
        done();
    }

    public final CapabilitiesLoadTaskResult getResult() {
        return result;
    }
}
