package unnamed;

/**
 * The user's locations; "#home" stands for the home location.
 */
public final class LocationManager {
    public String homeId;

    public final String resolveId(String id) {
        return "#home".equals(id) ? homeId : id;
    }
}
