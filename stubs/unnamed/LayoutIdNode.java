package unnamed;

/**
 * Stand-in for Compose's layout id node.
 */
public final class LayoutIdNode extends ModifierNode {
    public String layoutId;
}
