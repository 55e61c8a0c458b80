/*
 * Keeps a node's local transform fields and multiplies them with the parent's world matrix to get
 * six world transform numbers, which map points between local and stage coordinates. Entering and
 * leaving a stage sets and clears the stage reference around the stage hooks. dispose runs its
 * hooks once and takes the node out of its parent. Motion goes to listeners before doMotion. The
 * colour transform array is made on first request and marked when applied.
 */
package unnamed

import kotlin.math.cos
import kotlin.math.sin

/**
 * A node of the stage's display tree: position, scale, rotation, pivot, alpha and visibility
 * relative to its parent, the added, stage-added and removed hooks, hit testing in local
 * coordinates and the motion signal that the stage fires on the node under the finger.
 */
open class DisplayNode {
    @JvmField
    var parent: BaseContainer? = null
    var name: String? = null
    var x = 0f
    var y = 0f
    open var scaleX = 1f
    open var scaleY = 1f
    /**
     * Setting scale writes both axes, but reading it gives scaleX only.
     */
    open var scale: Float
        get() = scaleX
        set(value) {
            scaleX = value
            scaleY = value
        }
    /**
     * Turn in radians; its JVM getter is getDisplayRotation, as actors name their facing angle
     * getRotation.
     */
    @get:JvmName("getDisplayRotation")
    var rotation = 0f
    var pivotX = 0f
    var pivotY = 0f
    var alpha = 1f
    var colorLight = 0xFFFFFF
    var multColor = 0xFFFFFF
    open var isVisible = true
    open var isWorldEnabled = true
    open var pseudoZ = Float.NaN
    open var distanceMeters = Float.NaN

    /**
     * Whether the stage offers motion to this node; a change runs doSetInteractive.
     */
    var isInteractive = false
        set(value) {
            // Setting the same value again returns early, so doSetInteractive runs only on a real
            // change.
            if (field == value) return
            field = value
            doSetInteractive(value)
        }

    /**
     * Area that a tap must fall in, in local coordinates.
     */
    var hitRect: Rectangle? = null
        set(value) {
            // Unlike isInteractive, every assignment runs the hook, even one that sets the same
            // rectangle again.
            field = value
            doAfterHitRectChange()
        }

    /**
     * Whether the pointer that pressed this node is over it now.
     */
    var isHit = false
    val onMotion = EventDispatcher()

    @JvmField
    var focused = false

    /**
     * World transform a, b, tx, c, d, ty: world x = a*x + b*y + tx, world y = c*x + d*y + ty.
     */
    @JvmField
    val _worldTransform = floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f)
    /**
     * Becomes true only as the last step of dispose.
     */
    var isDisposed = false
        private set
    var isAddingToStage = false
        private set
    /**
     * Only enterStage sets this and only leaveStage clears it.
     */
    private var stageRef: RsStage? = null

    open val stage: RsStage?
        get() = stageRef

    /**
     * When the node is off stage, this falls back to the current thread's controller from the
     * registry.
     */
    open val threadController: ThreadController
        get() = stage?.threadController ?: ControllerRegistry.currentController() as ThreadController

    /**
     * Throws IllegalStateException when the node is not on a stage.
     */
    fun requireStage(): RsStage = stage ?: error("stage missing")

    open fun isFocused() = focused

    open fun setFocused(value: Boolean) {
        focused = value
    }

    internal open fun enterStage(s: RsStage) {
        stageRef = s
        // This is true only while doStageAdded runs, so code it calls can tell that a stage entry
        // is in progress.
        isAddingToStage = true
        doStageAdded()
        isAddingToStage = false
    }

    internal open fun leaveStage() {
        // The hook runs before the reference is cleared, so doStageRemoved can still call
        // requireStage, as the coordinates tooltip does.
        doStageRemoved()
        stageRef = null
    }

    open fun doAdded() {
    }

    open fun doRemoved() {
    }

    open fun doStageAdded() {
    }

    open fun doStageRemoved() {
    }

    open fun doSetInteractive(value: Boolean) {
    }

    open fun doAfterHitRectChange() {
    }

    open fun doMotion(e: HitRequest) {
    }

    /**
     * Called by the stage once the pointer that pressed this node starts a drag.
     */
    open fun dragged() {
    }

    /**
     * The stage hands a motion to the node under the finger: listeners first, then doMotion.
     */
    fun handleMotion(e: HitRequest) {
        // Listeners run before the subclass hook, so they see each event first.
        onMotion.dispatch(e)
        doMotion(e)
    }

    open fun wantHitTest(): Boolean = hitRect != null

    /**
     * A node without a hitRect is never hit.
     */
    open fun hitTest(x: Float, y: Float): Boolean = hitRect?.contains(x, y) ?: false

    /**
     * Builds the local matrix from rotation and scale, shifts it so that the pivot lands at (x,
     * y), and then multiplies it by the parent's world matrix. A node without a parent uses its
     * local matrix as is.
     */
    open fun updateWorldTransform() {
        val p = parent?._worldTransform
        val c = cos(rotation)
        val s = sin(rotation)
        val la = c * scaleX
        val lb = -s * scaleY
        val lc = s * scaleX
        val ld = c * scaleY
        // Example: with pivot (10, 0), scale 1 and no turn, ltx is x - 10, so the local point (10,
        // 0) lands on (x, y).
        val ltx = x - (la * pivotX + lb * pivotY)
        val lty = y - (lc * pivotX + ld * pivotY)
        val t = _worldTransform
        if (p == null) {
            t[0] = la; t[1] = lb; t[2] = ltx; t[3] = lc; t[4] = ld; t[5] = lty
        } else {
            // This is the product of the parent matrix and the local matrix, and the translation
            // terms add the parent's own offset.
            t[0] = p[0] * la + p[1] * lc
            t[1] = p[0] * lb + p[1] * ld
            t[2] = p[0] * ltx + p[1] * lty + p[2]
            t[3] = p[3] * la + p[4] * lc
            t[4] = p[3] * lb + p[4] * ld
            t[5] = p[3] * ltx + p[4] * lty + p[5]
        }
    }

    internal fun updateChainTransform() {
        // Recurses to the root first, so every parent's matrix is current before the child uses
        // it; the cost grows with depth on every call.
        parent?.updateChainTransform()
        updateWorldTransform()
    }

    /**
     * Refreshes the whole parent chain first, so the result reflects the current fields without
     * any earlier update.
     */
    fun localToGlobal(p: Vector2, out: Vector2): Vector2 {
        updateChainTransform()
        val t = _worldTransform
        val px = p.values[0]
        val py = p.values[1]
        out.values[0] = t[0] * px + t[1] * py + t[2]
        out.values[1] = t[3] * px + t[4] * py + t[5]
        return out
    }

    fun globalToLocal(p: Vector2, out: Vector2): Vector2 {
        updateChainTransform()
        val t = _worldTransform
        // Inverts the 2x2 part by its determinant; for a node scaled to zero, det is 0 and the
        // float division yields Infinity or NaN.
        val det = t[0] * t[4] - t[1] * t[3]
        val dx = p.values[0] - t[2]
        val dy = p.values[1] - t[5]
        // Example: with scale 2, x 10 and no turn, a global x of 30 gives a local x of (30-10)/2 =
        // 10.
        out.values[0] = (t[4] * dx - t[1] * dy) / det
        out.values[1] = (t[0] * dy - t[3] * dx) / det
        return out
    }

    open fun beforeDispose() {
    }

    open fun doDispose() {
    }

    /**
     * Leaves the parent, then disposes; a second call does nothing.
     */
    open fun dispose() {
        // The flag is set only at the end, so the hooks still see isDisposed as false.
        if (isDisposed) return
        beforeDispose()
        // Removal falls between the two hooks, so beforeDispose runs while the node still has a
        // parent and doDispose runs after it has left.
        parent?.removeChild(this)
        doDispose()
        isDisposed = true
    }

    /**
     * The node's colour transform as ColorMath lays it out, made on the first request; the stage
     * draws with it once it is applied.
     */
    var colorTransform: FloatArray? = null
        private set
    var isColorTransformApplied = false
        private set

    /**
     * The array is created on the first call and kept, so later calls return the same array and
     * edits to it persist.
     */
    fun requestColorTransform(): FloatArray =
        colorTransform ?: ColorMath.createTransform(0f, 3).also { colorTransform = it }

    fun applyColorTransform() {
        // Within this class the flag is never cleared once set.
        isColorTransformApplied = true
    }

    /**
     * Nodes that this node draws itself, such as actors carried in its spine slots.
     */
    val dobsDrawnByMyself = ArrayList<DisplayNode>()

    /**
     * Does nothing when the node has no parent.
     */
    fun removeFromParent() {
        parent?.removeChild(this)
    }

    /**
     * The node's origin on the stage, written into out when given.
     */
    fun getGlobalPosition(out: Vector2?): Vector2 = localToGlobal(Vector2(), out ?: Vector2())
}
