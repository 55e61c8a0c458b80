package unnamed;

/**
 * A node's holder of its parent container.
 */
public final class ChildHolder {
    public BaseContainer parent;
}
