package unnamed;

/**
 * Stand-in under this name for Compose's graphics layer that a node draws into.
 */
public final class ku1 {
}
