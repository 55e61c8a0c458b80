package unnamed;

/**
 * Stand-in for Kotlin's read-only collection marker.
 */
public interface ReadOnlyMarker {
}
