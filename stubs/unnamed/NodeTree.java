package unnamed;

/**
 * Stand-in for Compose's focus node tree that the invalidation helper serves.
 */
public final class NodeTree {
}
