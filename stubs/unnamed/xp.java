package unnamed;

/**
 * Stand-in under this name for Compose's Applier.
 */
public interface xp {
}
