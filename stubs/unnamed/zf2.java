package unnamed;

/**
 * Stand-in under this name for Kotlin's mutable-set marker (KMutableSet).
 */
public interface zf2 {
}
