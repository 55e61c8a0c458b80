/*
 * A display node that keeps an ordered list of children and keeps each child's parent and stage in
 * step with that list. Adding moves a child out of any old parent, calls doAdded, and enters the
 * stage if this container is on one. Removing leaves the stage before unlinking and then calls
 * doRemoved. Hit testing walks the children from last to first, recursing into containers, and
 * falls back to the container itself.
 */
package unnamed

/**
 * A display node with children, drawn in order, the last on top. A child added to a container
 * on the stage enters the stage with its subtree; a removed one leaves it first.
 */
open class BaseContainer : DisplayNode() {
    @JvmField
    val children = ArrayList<DisplayNode>()

    fun hasChild(child: DisplayNode): Boolean = children.contains(child)

    fun getChildAt(index: Int): DisplayNode = children[index]

    open fun addChild(child: DisplayNode) {
        // Appends at the end, so the new child draws on top.
        addChildAt(child, children.size)
    }

    /**
     * A child of this container only moves to the index; others leave their parent first.
     */
    fun addChildAt(child: DisplayNode, index: Int) {
        if (child.parent === this) {
            children.remove(child)
            // The index is clamped to the size after removal; e.g. moving the first of three
            // children to index 3 gives min(3, 2) = 2, so it ends up last, with no doAdded or
            // stage change.
            children.add(minOf(index, children.size), child)
            return
        }
        // The old parent runs the child's stage exit and doRemoved before this container links it.
        child.parent?.removeChild(child)
        children.add(minOf(index, children.size), child)
        child.parent = this
        child.doAdded()
        // The stage comes last, after the parent is set and doAdded has run.
        val s = stage
        if (s != null) child.enterStage(s)
    }

    open fun removeChild(child: DisplayNode) {
        // A node that is not a child here is ignored.
        if (child.parent !== this) return
        // Leaves the stage while still linked, before the parent is cleared.
        if (child.stage != null) child.leaveStage()
        children.remove(child)
        child.parent = null
        child.doRemoved()
    }

    override fun enterStage(s: RsStage) {
        super.enterStage(s)
        // Iterates a copy so children added or removed during enterStage do not break the loop;
        // the parent check skips any child removed in the meantime.
        for (child in ArrayList(children)) {
            if (child.parent === this) child.enterStage(s)
        }
    }

    override fun leaveStage() {
        // Children leave before this node, the reverse of the order of entry.
        for (child in ArrayList(children)) {
            if (child.stage != null) child.leaveStage()
        }
        super.leaveStage()
    }

    override fun doDispose() {
        // Iterates a copy again, so the loop survives a dispose that changes the list.
        for (child in ArrayList(children)) {
            child.dispose()
        }
        super.doDispose()
    }

    /**
     * The visible, interactive node under the global point, topmost first, or null.
     */
    fun findHit(globalX: Float, globalY: Float): DisplayNode? {
        if (!isVisible) return null
        // The last child is checked first, since later children draw on top.
        for (i in children.indices.reversed()) {
            val child = children[i]
            val hit = if (child is BaseContainer) child.findHit(globalX, globalY) else child.hitAt(globalX, globalY)
            if (hit != null) return hit
        }
        // Falls back to the container itself only when no child claims the point.
        return hitAt(globalX, globalY)
    }

    fun getChildByNameOrNull(name: String): DisplayNode? = children.firstOrNull { it.name == name }
}

/**
 * Only visible, interactive nodes that want hit tests are checked, with the global point turned
 * into local coordinates first.
 */
private fun DisplayNode.hitAt(globalX: Float, globalY: Float): DisplayNode? {
    if (!isVisible || !isInteractive || !wantHitTest()) return null
    val p = globalToLocal(Vector2(globalX, globalY), Vector2())
    return if (hitTest(p.values[0], p.values[1])) this else null
}
