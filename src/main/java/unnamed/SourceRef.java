/*
 * An immutable map coordinate with value equality. Two refs are equal when both doubles compare
 * equal with ==, and the hash combines the two Double hashes.
 */
package unnamed;

/**
 * A point on the map: latitude and longitude in degrees.
 */
public final class SourceRef {
    public final double latitude;
    public final double longitude;

    public SourceRef(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SourceRef && ((SourceRef) obj).latitude == latitude && ((SourceRef) obj).longitude == longitude;
    }

    @Override
    public int hashCode() {
        // The result is hash(latitude) × 31 + hash(longitude), so swapping the two values usually
        // gives a different hash.
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "SourceRef(" + latitude + ", " + longitude + ")";
    }
}
