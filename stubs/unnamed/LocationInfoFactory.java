package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the location info that the app gets from its location server: knows a few cities
 * by their GeoNames id; any other id is named by itself.
 */
public final class LocationInfoFactory {
    private static final HashMap<String, String> names = new HashMap<>();

    static {
        names.put("2643743", "London");
        names.put("2988507", "Paris");
        names.put("2950159", "Berlin");
        names.put("524901", "Moscow");
        names.put("5128581", "New York");
    }

    private LocationInfoFactory() {
    }

    public static LocationInfo create(String id) {
        String name = names.get(id);
        return new LocationInfo(id, name != null ? name : id);
    }
}
