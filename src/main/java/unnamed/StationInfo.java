/*
 * Holds a station's display name and region. The region is private with a getter, while the name
 * is a public field.
 */
package unnamed;

/**
 * A weather station: its name and the region it stands in.
 */
public final class StationInfo {
    public final String name;
    private final String region;

    public StationInfo(String name, String region) {
        this.name = name;
        this.region = region;
    }

    public final String getRegion() {
        return region;
    }
}
