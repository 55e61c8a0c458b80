/*
 * Stores the layer names as the list it is given, without copying it.
 */
package yo.lib.mp.model.radar;

import java.util.List;

/**
 * What the radar server offers: its layers.
 */
public final class CapabilitiesData {
    public final List<String> layers;

    public CapabilitiesData(List<String> layers) {
        this.layers = layers;
    }
}
