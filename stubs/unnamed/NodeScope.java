package unnamed;

/**
 * Stand-in for the canvas that a node coordinator draws on.
 */
public final class NodeScope {
}
