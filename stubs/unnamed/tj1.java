package unnamed;

/**
 * Stand-in under this name for Compose's focus target node.
 */
public final class tj1 {
    public boolean focused;
}
