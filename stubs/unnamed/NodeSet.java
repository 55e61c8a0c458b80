package unnamed;

/**
 * Stand-in for Compose's scatter set of nodes.
 */
public final class NodeSet extends java.util.LinkedHashSet<Object> {
}
