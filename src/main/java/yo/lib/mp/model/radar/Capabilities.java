/*
 * Wraps the layer data as the single value a capabilities request returns; CapabilitiesLoadTask
 * builds it from RadarServer's layer list.
 */
package yo.lib.mp.model.radar;

/**
 * The radar server's answer to a capabilities request.
 */
public final class Capabilities {
    private final CapabilitiesData capabilitiesData;

    public Capabilities(CapabilitiesData capabilitiesData) {
        this.capabilitiesData = capabilitiesData;
    }

    public final CapabilitiesData getCapabilitiesData() {
        return capabilitiesData;
    }
}
