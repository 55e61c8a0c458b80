package unnamed;

/**
 * Stand-in for Compose's Modifier.Node: the node a modifier element creates.
 */
public class ModifierNode {
}
