/*
 * Two maps keyed by location id hold the info and its expiration time; accept writes both, so a
 * second accept for the same id replaces the earlier entry.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps downloaded location info by location id, with its request key and times.
 */
public final class LocationSink {
    public final HashMap<String, LocationInfo> infos = new HashMap<>();
    public final HashMap<String, Long> expirationTimes = new HashMap<>();

    public final void accept(String locationId, String requestKey, long downloadTime, long expirationTime, LocationInfo info) {
        infos.put(locationId, info);
        expirationTimes.put(locationId, expirationTime);
    }
}
