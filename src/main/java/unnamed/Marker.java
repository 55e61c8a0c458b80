package unnamed;

/**
 * A type without members, implemented as a tag.
 */
public interface Marker {
}
