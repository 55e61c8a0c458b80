package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the location info that the app gets from its location server: knows a few cities
 * by their GeoNames id; any other id is named by itself. A place within 100 km of one of them is
 * in that city.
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

    private static final double[][] places = {{51.51, -0.13}, {48.85, 2.35}, {52.52, 13.41}, {55.75, 37.62}, {40.71, -74.01}};
    private static final String[] placeIds = {"2643743", "2988507", "2950159", "524901", "5128581"};

    private LocationInfoFactory() {
    }

    public static boolean isKnown(String id) {
        return names.containsKey(id);
    }

    public static String findCity(double latitude, double longitude) {
        for (int i = 0; i < places.length; i++) {
            double dx = (longitude - places[i][1]) * Math.cos(Math.toRadians(latitude));
            double dy = latitude - places[i][0];
            if (Math.sqrt(dx * dx + dy * dy) * 111.2 < 100.0) {
                return placeIds[i];
            }
        }
        return null;
    }

    public static LocationInfo create(String id) {
        String name = names.get(id);
        return new LocationInfo(id, name != null ? name : id);
    }
}
