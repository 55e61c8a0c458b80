/*
 * A Runnable that starts a CapabilitiesLoadTask for its zoom level. On the task's finish signal it
 * registers a TaskCallback of kind 28 with the holder and the task.
 */
package unnamed;

import yo.lib.mp.model.radar.CapabilitiesLoadTask;

/**
 * Loads the capabilities of a zoom level into its holder.
 */
public final class CapabilitiesTask implements Runnable {
    public final int zoom;
    public final CapabilitiesHolder holder;
    public final CapabilitiesController controller;

    public CapabilitiesTask(int zoom, CapabilitiesHolder holder, CapabilitiesController controller, Object continuation) {
        this.zoom = zoom;
        this.holder = holder;
        this.controller = controller;
    }

    @Override
    public void run() {
        CapabilitiesLoadTask task = new CapabilitiesLoadTask(zoom);
        // The listener is added before start, so a task that finishes synchronously is still
        // heard.
        task.onFinishSignal.add(new TaskCallback(28, holder, task));
        task.start();
    }
}
