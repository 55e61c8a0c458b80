/*
 * Keeps the radar capability data, a per-layer store and a change dispatcher. refresh marks every
 * layer in the current data as TRUE in the store and then dispatches the data, even when it is
 * null. createZoomCallback ties the holder and its controller into a TaskCallback of kind 27.
 */
package unnamed;

import java.util.HashMap;

/**
 * The radar view's capabilities: loaded again for each zoom level while it is enabled.
 */
public final class CapabilitiesHolder {
    public boolean enabled = true;
    public final Object scope = new Object();
    public final HashMap<String, Object> store = new HashMap<>();
    public final CapabilitiesState state = new CapabilitiesState();
    public final CapabilitiesController controller = new CapabilitiesController();

    /**
     * The callback that the zoom level's changes call.
     */
    public final TaskCallback createZoomCallback() {
        return new TaskCallback(27, this, controller);
    }

    public final void refresh() {
        if (state.data != null) {
            // Layers are only ever added, so a layer missing from newer data stays in the store.
            for (String layer : state.data.layers) {
                store.put(layer, Boolean.TRUE);
            }
        }
        controller.onChange.dispatch(state.data);
    }
}
