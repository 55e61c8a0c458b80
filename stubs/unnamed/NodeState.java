package unnamed;

/**
 * Stand-in for Compose's subcompose node state, as the reusable content host reads it: whether
 * the node is active.
 */
public final class NodeState {
    public final androidx.compose.runtime.State state;

    public NodeState(androidx.compose.runtime.State state) {
        this.state = state;
    }
}
