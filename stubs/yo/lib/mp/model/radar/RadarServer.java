package yo.lib.mp.model.radar;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the radar server: answers in this process with the layers it has for a zoom level,
 * precipitation at every level and clouds up to level 10.
 */
public final class RadarServer {
    private RadarServer() {
    }

    public static List<String> getLayers(int zoom) {
        ArrayList<String> layers = new ArrayList<>();
        layers.add("precipitation");
        if (zoom <= 10) {
            layers.add("clouds");
        }
        return layers;
    }
}
