package unnamed;

/**
 * Stand-in under this name for Kotlin's mapped-collection marker (KMappedMarker).
 */
public interface dg2 {
}
