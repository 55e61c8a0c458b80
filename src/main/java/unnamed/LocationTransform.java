package unnamed;

/**
 * A transform from world location to a physical object's place.
 */
public final class LocationTransform {
}
