/*
 * A mutable slot for the latest capability data; null until it is set.
 */
package unnamed;

import yo.lib.mp.model.radar.CapabilitiesData;

/**
 * What the radar view knows the server offers.
 */
public final class CapabilitiesState {
    public CapabilitiesData data;
}
