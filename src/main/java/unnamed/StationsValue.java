/*
 * Wraps the station list as the single value that the map's observable holds.
 */
package unnamed;

import java.util.List;

/**
 * The stations that the map shows.
 */
public final class StationsValue {
    public final List<Station> list;

    public StationsValue(List<Station> list) {
        this.list = list;
    }
}
