package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the weather stations server: knows a few airport stations and answers, in this
 * process, with those inside the asked map bounds (longitude as x, latitude as y).
 */
public final class StationsServer {
    private static final Station[] STATIONS = {
            station("EGLL", "Heathrow", "London", 51.47, -0.45),
            station("EGLC", "London City", "London", 51.505, 0.055),
            station("LFPG", "Charles de Gaulle", "Paris", 49.01, 2.55),
            station("EDDB", "Brandenburg", "Berlin", 52.37, 13.52),
            station("UUEE", "Sheremetyevo", "Moscow", 55.97, 37.41),
            station("KJFK", "John F. Kennedy", "New York", 40.64, -73.78),
    };

    private StationsServer() {
    }

    private static Station station(String id, String name, String region, double latitude, double longitude) {
        return new Station(id, new StationInfo(name, region), new SourceRef(latitude, longitude));
    }

    public static List<Station> findStations(Bounds bounds) {
        ArrayList<Station> found = new ArrayList<>();
        for (Station station : STATIONS) {
            if (bounds.contains((float) station.position.longitude, (float) station.position.latitude)) {
                found.add(station);
            }
        }
        return found;
    }

    public static Station find(String id) {
        for (Station station : STATIONS) {
            if (station.id.equals(id)) {
                return station;
            }
        }
        return null;
    }
}
