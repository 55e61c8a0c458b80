package unnamed;

/**
 * Stand-in for Compose's change-list operations that the copies queue.
 */
public final class NodeOps {
    public static final Object removeNode = "RemoveNode";

    private NodeOps() {
    }
}
