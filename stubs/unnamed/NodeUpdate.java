package unnamed;

/**
 * Stand-in for the persistent map's modification result: the new trie root and the size change.
 */
public final class NodeUpdate {
    public final Node node;
    public final int sizeDelta;

    public NodeUpdate(Node node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
