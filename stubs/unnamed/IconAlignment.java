package unnamed;

/**
 * Stand-in for Coil's DataSource: where a loaded image came from.
 */
public enum IconAlignment {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
