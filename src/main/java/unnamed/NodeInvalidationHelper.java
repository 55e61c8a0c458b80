/*
 * Batches node invalidation: scheduleInvalidation queues invalidateNodes on the owner's pending
 * callbacks at most once. The invalidated flag blocks further queueing until that pass runs and
 * resets it.
 */
package unnamed;

public final class NodeInvalidationHelper {
    public final NodeTree nodeTree;
    public final ComposeOwner owner;
    public final NodeSet invalidNodes;
    public final NodeSet dirtyNodes;
    /**
     * True from the moment the pass is queued until invalidateNodes runs.
     */
    public boolean invalidated;

    public NodeInvalidationHelper(NodeTree nodeTree, ComposeOwner owner) {

        this.nodeTree = nodeTree;
        this.owner = owner;
        this.invalidNodes = new NodeSet();
        this.dirtyNodes = new NodeSet();
    }

    public final void scheduleInvalidation() {

        if (!invalidated) {
            FunctionReferenceLambda invalidateNodes = new FunctionReferenceLambda(0, this, NodeInvalidationHelper.class, "invalidateNodes", "invalidateNodes()V", 0, 19);
            CallbackList callbacks = this.owner.pendingCallbacks;
            // The indexOf check also skips adding when an equal callback is already in the list.
            if (callbacks.indexOf(invalidateNodes) < 0) {
                callbacks.add(invalidateNodes);
            }
            invalidated = true;
        }
    }

    /**
     * The pass that scheduleInvalidation queued: the node sets start the next frame empty, and the
     * next change schedules a pass again.
     */
    public final void invalidateNodes() {
        invalidNodes.clear();
        dirtyNodes.clear();
        invalidated = false;
    }
}
