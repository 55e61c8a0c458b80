/*
 * An immutable record that ties a station id to its info and map position. StationCallback uses
 * the id as the key to find the station's marker.
 */
package unnamed;

/**
 * A weather station on the map: its id, its name and region, and where it stands.
 */
public final class Station {
    public final String id;
    public final StationInfo info;
    public final SourceRef position;

    public Station(String id, StationInfo info, SourceRef position) {
        this.id = id;
        this.info = info;
        this.position = position;
    }
}
