/*
 * Wraps a display node as a scene object that keeps world coordinates, runs scripts, handles touch
 * and can own native physics bodies. Setting worldX, worldY or worldZ writes a projected screen
 * position into the base x and y when isProjected is on and a projector is set. Otherwise the
 * world value is copied straight through. applyFlipScale combines the base scale, the perspective
 * scale at worldZ and direction/flipX mirroring into the real scaleX and scaleY. updateZOrder
 * reorders the object among visible siblings by pseudoZ or worldZ. One script is attached at a
 * time; startScript may queue another, which controlPoint hands to attachScript.
 */
package unnamed

import java.util.ArrayList
import kotlin.math.max
import kotlin.properties.Delegates
import rs.core.severe
import rs.lib.android.RsAndroidNativePhysics

open class PhysicalObject(dob: DisplayNode) : BaseContainer(), ScriptOwner {
    companion object {
        const val EVENT_EXIT = "exit"

        @JvmStatic
        fun getDobZ(z: DisplayNode): Float {
            val physicalObject = z as? PhysicalObject
            return if (physicalObject != null) {
                physicalObject.worldZ
            } else {
                z.pseudoZ
            }
        }
    }

    @JvmField
    var autodispose = false
    var ax: Float = 0f
    var createDragScript: ((PhysicalObject) -> DragScript)? = null
    /**
     * Made on press by createDragScript when none is active, and cleared by its own finish
     * callback, so only one is alive at a time.
     */
    private var dragScript: DragScript? = null
    private var flipX = false
    var hitRectView: HitRectView? = null
    var isHorizontalDragged = false
    var isVerticalDragged = false

    /**
     * when set, a queued script starts at once instead of waiting for the running one
     */
    var isIdle = false
    open val isPlaySimulation: Boolean = false
    /**
     * True only while beforeDispose stops the running script, so code reacting to that stop can
     * tell it apart from a normal stop.
     */
    var isScriptCancellingBeforeDispose = false

    /**
     * if updateZOrder() is called on every worldZ change
     */
    var isZOrderUpdateEnabled = false
    private var locationTransform: LocationTransform? = null
    /**
     * Script queued by startScript while another runs; controlPoint attaches it, and a later
     * startScript stops and replaces it.
     */
    private var nextScript: RenderPart? = null
    open var projector: Projector? = null

    var spineBounds: Rectangle? = null
        set(value) {
            if (field == value) {
                return
            }
            field = value
            updateBoundsFromSpine()
        }

    var targetVx = 0f

    /**
     * The old ticker loses the tick listener, and the new one gets it only in play state;
     * isPlayState adds or removes it on later changes.
     */
    var ticker: Ticker? = null
        set(value) {
            if (field == value) return
            field?.let {
                it.signal?.remove(onTickerTick)
            }
            field = value
            if (value != null && isPlayState) {
                value.signal.add(onTickerTick)
            }
        }

    @JvmField
    var toHoldOnPress = false
    @JvmField
    var vx = 0f
    @JvmField
    var vy = 0f
    @JvmField
    var vz = 0f

    var worldX: Float = 0f
        set(value) {
            if (field == value) return
            // The actor and script names are put into LogContext before error() throws
            // IllegalStateException.
            if (value.isNaN()) {
                LogContext.setParam("actor.name", name)
                LogContext.setParam("script.name", script.toString())
                error("worldX is NaN")
            }
            if (value.isInfinite()) error("worldX is infinite")
            field = value
            if (isProjected) {
                val projector = projector
                if (projector != null) {
                    val z = worldZ
                    // Projected screen x is toScreenX(projectX(worldX, worldZ)); when worldZ is
                    // exactly 0 it is set to positive infinity instead of calling the projection.
                    super.x = if (z == 0f)
                        Float.POSITIVE_INFINITY
                    else
                        projector.toScreenX(projector.core!!.projectX(value, z))
                    return
                }
            }
            super.x = value
        }

    var worldY: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            if (isProjected) {
                val projector = projector
                if (projector != null) {
                    super.y = projector.toScreenY(projector.core!!.projectY(value, worldZ))
                    return
                }
            }
            super.y = value
        }

    /**
     * A change re-projects both screen x and y, because both projections take z. It can move the
     * object in z order and re-runs applyFlipScale, since the perspective scale depends on z.
     */
    open var worldZ: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            if (value.isNaN()) error("worldZ is NaN")
            if (isProjected) {
                val projector = projector
                if (projector != null) {
                    val core = projector.core!!
                    super.x = if (value == 0f) Float.POSITIVE_INFINITY else projector.toScreenX(core.projectX(worldX, value))
                    super.y = projector.toScreenY(core.projectY(worldY, value))
                }
            }
            if (isZOrderUpdate) updateZOrder()
            applyFlipScale()
        }

    @JvmField
    var onControlPoint = EventSignal(false)
    @JvmField
    val onExit = EventSignal(false)
    @JvmField
    var onFlipX = EventSignal(false)
    @JvmField
    var onDirectionChange = EventSignal(false)
    @JvmField
    var onPressChange = EventSignal(false)
    @JvmField
    var onTap = EventSignal(false)
    var onPlayChange: EventSignal = EventSignal(false)

    /**
     * rectangle (not including negative scaling) for bounds
     */
    val bounds = Rectangle()

    /**
     * Each new width or height is also written into bounds.
     */
    var width: Float by observable(0f) { bounds.setWidth(it) }
    var height: Float by observable(0f) { bounds.setHeight(it) }

    /**
     * Native body handles. The addRopeShape and addConvexShape methods refill the list, and
     * addJointBall and applyTorque read it.
     */
    val physicsBody: MutableList<Long> = ArrayList()

    var isProjected: Boolean = true
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value && projector != null) {
                applyFlipScale()
            }
        }

    private var baseScaleX: Float = 1f
    private var baseScaleY = 1f

    /**
     * currently running script
     */
    override var script: RenderPart? by Delegates.observable(null) { _, old, new ->
        old?.onFinish?.remove(onScriptFinish)
        new?.onFinish?.add(onScriptFinish)
        val playState = isPlayState
        script?.setPlayState(playState)
    }

    /**
     * Set on pointer down and cleared on up or multi-pointer cancel; changes are reported through
     * onPressChange and drive isPressed.
     */
    var dragStartPoint: Vector2? by observable(null as Vector2?) { onPressChange.dispatch() }
        private set

    /**
     * dispose after exited()
     */
    @JvmField
    var toDisposeOnExit = true

    var isHitRectVisible: Boolean by observable(false) { updateHitRectView() }

    /**
     * NaN means unset; updateZOrder then falls back to worldZ.
     */
    override var pseudoZ: Float by observable(Float.NaN) {
        if (isZOrderUpdate) updateZOrder()
    }

    @JvmField
    var content: DisplayNode = dob

    @JvmField
    var onDisposed = EventSignal(false)

    /**
     * Hooked to the projector core's onChange in doAdded and removed in doRemoved; it re-projects
     * only the screen y.
     */
    private val onYProjectionChange = { _: Any? ->
        val projector = projector
        if (isProjected && projector != null) {
            super.y = projector.toScreenY(projector.core!!.projectY(worldY, worldZ))
        }
    }

    /**
     * When not NaN, it replaces worldZ as the depth used for the perspective scale in
     * applyFlipScale and zScale.
     */
    var virtualWorldZ: Float by observable(Float.NaN) { applyFlipScale() }

    var isFlipX: Boolean by observable(false) {
        flipX = it
        applyFlipScale()
        onFlipX.dispatch()
    }

    /**
     * Each tick copies isPlay into isPlayState through updatePlayState.
     */
    private val onTickerTick = { _: Any? -> updatePlayState() }

    var isPlay: Boolean by observable(true) {
        onPlayChange.dispatch(it)
        updatePlayState()
    }

    /**
     * Keeps ticker subscription and the script's play state in step with the flag;
     * doPlayStateChange is skipped while isAddingToStage is set.
     */
    open var isPlayState: Boolean by observable(true) { play ->
        val t = ticker
        if (play) {
            t?.signal?.add(onTickerTick)
        } else {
            t?.signal?.remove(onTickerTick)
        }
        val playState = isPlayState
        script?.setPlayState(playState)
        if (!isAddingToStage) doPlayStateChange(play)
    }

    private val onScriptFinish = { e: Any? ->
        scriptFinish(e as RenderPart)
    }

    /**
     * current direction as number. Examples 1(backward horizontal), 2(forward horizontal)
     */
    open var direction: Int by observable(2) {
        applyFlipScale()
        onDirectionChange.dispatch()
    }

    var mcDirection: Int by observable(2) { applyFlipScale() }

    /**
     * Requires the content to be a PolygonContent and the object to be on a stage. It creates one
     * native body at worldX, worldY and the current rotation, then replaces the body list with it.
     */
    fun addConvexShape(mass: Float, restitution: Float = 0.4f, linearDamping: Float = 1f, angularDamping: Float = 0f, staticFriction: Float = 0f, dynamicFriction: Float = 0f) {
        val poly = checkNotNull(content as? PolygonContent)
        physicsBody.clear()
        checkNotNull(stage)
        NativePhysicsSetup.get()
        val body = RsAndroidNativePhysics.createBody(0L,
                worldX,
                worldY,
                rotation,
                restitution,
                linearDamping,
                angularDamping,
                staticFriction,
                dynamicFriction
        )
        // Flattens the polygon into x0, y0, x1, y1, ...; a triangle gives 6 floats, with even
        // slots taking values[0] and odd slots values[1].
        val p = FloatArray(poly.points.size * 2)
        for (i in p.indices) {
            val int = (i % 2)
            p[i] = if (int == 0) poly.points[i / 2].values[0] else poly.points[i / 2].values[1]
        }

        RsAndroidNativePhysics.addConvexShape(body, p, mass)

        physicsBody.add(body)
    }

    /**
     * The body ids are indexes into this object's physicsBody and object2's physicsBody; the
     * returned value is the native joint handle.
     */
    fun addJointBall(object2: PhysicalObject, bodyId1: Int, bodyId2: Int, pivot1: Vector2, pivot2: Vector2): Long {
        NativePhysicsSetup.get()

        return RsAndroidNativePhysics.createJointBall(physicsBody[bodyId1], object2.physicsBody[bodyId2],
                pivot1.values[0], pivot1.values[1],
                pivot2.values[0], pivot2.values[1])
    }

    /**
     * @return created joints
     */
    fun addRopeShape(size: Float, mass: Float, pivot: Vector2, bodyHeight: Float, alternatePivots: Boolean = false, fixFirstBody: Boolean = false): ArrayList<Long> {
        // Requires RopeContent with at least two points and a stage. It creates one box body per
        // point at height bodyHeight; with fixFirstBody the first box gets mass 0.
        val r = checkNotNull(content as? RopeContent)
        check(r.points.size > 1)
        physicsBody.clear()
        checkNotNull(stage)

        NativePhysicsSetup.get()
        r.points.forEachIndexed { i, point ->
            val body = NativeBodyFactory.createBody(point.values[0], point.values[1], bodyHeight, 384)
            RsAndroidNativePhysics.addBoxShape(body, size, size, if (fixFirstBody && i == 0) 0f else mass)
            physicsBody.add(body)
        }

        val joints = ArrayList<Long>()
        for (i in 0 until r.points.size - 1) {
            if (alternatePivots) {
                // f alternates per link: i = 0 gives -1, i = 1 gives +1, so the same scaled pivot
                // is used on both bodies of a link and flips side each link.
                val f = i % 2 * 2f - 1f
                val body1 = physicsBody[i]
                val body2 = physicsBody[i + 1]
                val x = pivot.values[0] * f
                val y = pivot.values[1] * f
                joints.add(RsAndroidNativePhysics.createJointBall(body1, body2, x, y, x, y))
            } else {
                val ballBody1 = physicsBody[i]
                val ballBody2 = physicsBody[i + 1]
                val x = pivot.values[0]
                val y = pivot.values[1]
                // Without alternation the pivot is (x, y) on the first body and (-x, -y) on the
                // second.
                joints.add(RsAndroidNativePhysics.createJointBall(ballBody1, ballBody2, x, y, -x, -y))
            }
        }

        return joints
    }

    /**
     * Same setup as the other overload, but with height 0 and pivots taken from the point spacing;
     * the joint handles are not kept.
     */
    fun addRopeShape(size: Float, mass: Float, fixFirstBody: Boolean = false) {
        val r = checkNotNull(content as? RopeContent)
        check(r.points.size > 1)
        physicsBody.clear()
        checkNotNull(stage)

        NativePhysicsSetup.get()
        r.points.forEachIndexed { i, point ->
            val body = NativeBodyFactory.createBody(point.values[0], point.values[1], 0f, 496)
            RsAndroidNativePhysics.addBoxShape(body, size, size, if (fixFirstBody && i == 0) 0f else mass)
            physicsBody.add(body)
        }

        val bodyCount = r.points.size - 1
        for (i in 0 until bodyCount) {
            // joint halfway between neighbouring points
            val joinVec = r.points[i + 1].subtract(r.points[i]).multiply(0.5f)
            val x = joinVec.values[0]
            val y = joinVec.values[1]
            RsAndroidNativePhysics.createJointBall(physicsBody[i], physicsBody[i + 1], x, y, -x, -y)
        }
    }

    fun applyTorque(x: Float) {
        NativePhysicsSetup.get()
        // The torque is applied to every body in the list, so a rope gets it once per segment.
        physicsBody.forEach {
            RsAndroidNativePhysics.applyTorque(it, x)
        }
    }

    /**
     * @param width - minimal hit area width in pixels, -1 for the default
     * @param height - minimal hit area height in pixels, -1 for the default
     */
    @JvmOverloads
    fun autoSizeAndHitArea(width: Int = -1, height: Int = -1) {
        // The minimum defaults to 30 times the screen density; with density 2 that is 60.
        val w = if (width == -1) (ScreenDensity.get() * 30f).toInt() else width
        val h = if (height == -1) (ScreenDensity.get() * 30f).toInt() else height

        val size = Vector2()
        getVisibleSize(content, size)
        this.width = scale * size.values[0]
        this.height = scale * size.values[1]
        // Centred on the origin; each side is the larger of the visible size and the minimum
        // divided by scale. With visible width 20, minimum 60 and scale 2, it is max(20, 30) = 30
        // wide starting at -15, while width becomes 40.
        hitRect = Rectangle(
                -max(size.values[0], w / scale) / 2f,
                -max(size.values[1], h / scale) / 2f,
                max(size.values[0], w / scale),
                max(size.values[1], h / scale))
    }

    /**
     * The ticker and queued script are dropped first, so no tick or controlPoint can start a
     * script while the running one is stopped and cleared.
     */
    override fun beforeDispose() {
        if (ticker != null) {
            ticker = null
        }
        nextScript = null
        isScriptCancellingBeforeDispose = true
        script?.let {
            if (it.isRunning) {
                it.stop()
            }
            script = null
        }
        isScriptCancellingBeforeDispose = false
        super.beforeDispose()
    }

    fun buildClipRectFromBounds(boundsOverride: Rectangle? = null): Rectangle {
        // If divided(scale) gives width w and height h, the result is (-w/2, -h, w, h/2).
        val bounds = (boundsOverride ?: this.bounds).divided(scale)
        return Rectangle(-bounds.width / 2f, -bounds.height, bounds.width, bounds.height / 2f)
    }

    /**
     * dispatches onControlPoint and starts the queued script once the running one is stopped
     */
    fun controlPoint() {
        onControlPoint.dispatch(null)
        // If the current script is not running, nothing happens and the queued one stays. If
        // stop() leaves a script assigned, it also stays queued; otherwise it is attached.
        nextScript?.let {
            script?.let { current ->
                if (!current.isRunning) return
                current.stop()
                if (script != null) return
            }
            nextScript = null
            attachScript(it)
        }
    }

    override fun dispose() {
        super.dispose()
        // Content is disposed here only when it is not attached to any parent, which holds after
        // doRemoved took it off.
        if (content.parent == null && !content.isDisposed) {
            content.dispose()
        }
        val ev = ObjectEvent("disposed", this)
        onDisposed.dispatch(ev)
    }

    /**
     * Content is added before the z-order update and super.doAdded, and the projection listener is
     * hooked last.
     */
    override fun doAdded() {
        addChild(content)
        updateHitRectView()
        if (isZOrderUpdate) {
            updateZOrder()
        }
        super.doAdded()
        projector?.core?.onChange?.add(onYProjectionChange)
    }

    override fun doAfterHitRectChange() {
        super.doAfterHitRectChange()
        updateHitRectView()
    }

    /**
     * called from exited()
     */
    open fun doExited() {
    }

    override fun doMotion(hitRequest: HitRequest) {
        // Every motion is consumed; tap() later resets the flag for taps.
        hitRequest.isConsumed = true
        // a second pointer cancels the tap
        if (hitRequest.pointerCount() > 1 && !isDragged) {
            hitRequest.isCancelled = true
            dragStartPoint = null
            return
        }
        // drag start
        if (hitRequest.isDown()) {
            val p = Vector2(hitRequest.x, hitRequest.y)
            dragStartPoint = p
            isHorizontalDragged = false
            isVerticalDragged = false
            if (dragScript == null) {
                val f = createDragScript
                if (f != null) {
                    val newDragScript = f.invoke(this)
                    newDragScript.setOnFinish { dragScript = null }
                    dragScript = newDragScript
                    newDragScript.start()
                }
            }
        } else if (hitRequest.isMove()) {
            // Drag flags come from the hit request on each move, so a press that never moved stays
            // a tap candidate.
            isHorizontalDragged = hitRequest.isHorizontalMove
            isVerticalDragged = hitRequest.isVerticalMove
        } else if (hitRequest.isUp()) {
            dragStartPoint = null
        }
        // Reapplying the play state lets the running script resume before it sees the motion.
        val playState = isPlayState
        script?.setPlayState(playState)
        // This local refers to the running script when it is a DragScript, not the one made by
        // createDragScript.
        val dragScript = this.script as? DragScript
        if (dragScript != null) {
            dragScript.onMotion(hitRequest)
        }
        // A release counts as a tap only if neither drag flag was set during the press.
        if (hitRequest.isUp() && !isDragged) {
            tap(hitRequest)
        }
    }

    open fun doPlayStateChange(v: Boolean) {
    }

    /**
     * Undoes doAdded: the content is detached and the projection listener is removed before
     * super.doRemoved.
     */
    override fun doRemoved() {
        if (content.parent != null) {
            removeChild(content)
        }
        projector?.core?.onChange?.remove(onYProjectionChange)
        super.doRemoved()
    }

    /**
     * called when running script has finished
     */
    open fun doScriptFinish(finishedScript: RenderPart) {
    }

    override fun doStageRemoved() {
        super.doStageRemoved()
        // With autodispose set, leaving the stage disposes the object unless it is already
        // disposed.
        if (autodispose && !isDisposed) {
            dispose()
        }
    }

    /**
     * called when tap performed (not dragged) before dragScript onTap is called
     */
    open fun doTap(hitRequest: HitRequest) {
    }

    /**
     * Dispatches "exit" event to onExit, then disposes if toDisposeOnExit is set
     */
    open fun exited() {
        doExited()
        val ev = ObjectEvent(EVENT_EXIT, this)
        onExit.dispatch(ev)
        if (toDisposeOnExit && !isDisposed) {
            dispose()
        }
    }

    /**
     * @return script of specific class
     */
    inline fun <reified ScriptType> findScript(): ScriptType? {
        // Looks at script.currentScript() rather than the top-level script.
        val current = currentScript ?: return null
        return current as? ScriptType
    }

    val container: BaseContainer
        get() = content as BaseContainer

    /**
     * currently active script
     */
    val currentScript: RenderPart?
        get() = script?.currentScript()

    /**
     * returns direction force from numeric direction value
     */
    val directionSign: Int
        get() = if (direction != 2 && direction != 3) -1 else 1

    fun getDobScale(): Float {
        return super.scaleX
    }

    /**
     * Reads the base scale; setting it changes both axes, so the displayed scale picks up
     * projection and flip, and the spine bounds are rescaled.
     */
    override var scale: Float
        get() = baseScaleX
        set(value) {
            baseScaleY = value
            baseScaleX = value
            applyFlipScale()
            updateBoundsFromSpine()
        }

    override var scaleX: Float
        get() = super.scaleX
        set(value) {
            baseScaleX = value
            applyFlipScale()
        }

    override var scaleY: Float
        get() = super.scaleY
        set(value) {
            baseScaleY = value
            applyFlipScale()
        }

    /**
     * position related to flat stage (not with respect to hovering 3d)
     */
    var screenPosition: Vector2
        get() = Vector2(screenX, screenY)
        set(value) {
            screenX = value.values[0]
            screenY = value.values[1]
        }

    /**
     * scale related to flat stage
     */
    val screenScale: Float
        get() = zScale * scale

    /**
     * x coordinate related to flat stage (not with respect to hovering 3d)
     */
    var screenX: Float
        get() = super.x
        set(value) {
            // Unprojects at the current worldZ, so worldZ should be set first when both change.
            if (isProjected) {
                val projector = projector
                if (projector != null) {
                    worldX = projector.core!!.unprojectX(value, worldZ)
                    return
                }
            }
            worldX = value
        }

    /**
     * y coordinate related to flat stage
     */
    var screenY: Float
        get() = super.y
        set(value) {
            if (isProjected) {
                val projector = projector
                if (projector != null) {
                    worldY = projector.core!!.unprojectY(value, worldZ)
                    return
                }
            }
            worldY = value
        }

    val soundPan: Float
        get() {
            val tmp = Vector2()
            localToGlobal(tmp, tmp)
            // The object's origin is converted to global coordinates and its x is passed with the
            // stage width to MathUtil.mapToRange.
            return MathUtil.mapToRange(tmp.values[0], requireStage().width, 2f, 1f)
        }

    var worldPosition: FloatVector
        get() = FloatVector(worldX, worldY, worldZ)
        set(value) {
            worldX = value.values[0]
            worldY = value.values[1]
            worldZ = value.values[2]
        }

    var worldPositionXY: Vector2
        get() = Vector2(worldX, worldY)
        set(value) {
            worldX = value.values[0]
            worldY = value.values[1]
        }

    var worldPositionXZ: Vector2
        get() = Vector2(worldX, worldZ)
        set(value) {
            // Z is assigned before X, so the X projection is computed against the new Z.
            worldZ = value.values[1]
            worldX = value.values[0]
        }

    /**
     * scale of the current perspective, 1 without a projector
     */
    val zScale: Float
        get() = projector?.core?.scaleAt(if (!virtualWorldZ.isNaN()) virtualWorldZ else worldZ) ?: 1f

    val isDragged: Boolean
        get() = isHorizontalDragged || isVerticalDragged

    /**
     * means object is pressed at the moment
     */
    val isPressed: Boolean
        get() = dragStartPoint != null

    val isZOrderUpdate: Boolean
        get() = isZOrderUpdateEnabled || parent is ZOrderContainer

    fun startScript(newScript: RenderPart, tryQueue: Boolean, scriptCallback: ((RenderPart) -> Unit)? = null) {
        // Starting the same script that is running or queued only invokes the callback right away.
        if (script === newScript || nextScript === newScript) {
            scriptCallback?.invoke(newScript)
            return
        }
        // Any queued script is stopped and dropped, so at most one is ever queued.
        nextScript?.let { it.stop(); nextScript = null }

        val current = script
        // Queued only when asked to, a script is running and the object is not idle; the new
        // script then waits for controlPoint.
        if (tryQueue && current != null && current.isRunning && !isIdle) {
            nextScript = newScript
            return
        }

        newScript.finishCallbacks.add { scriptCallback?.invoke(newScript) }

        // On a disposed object the finish callback is registered but the script is never attached
        // or started.
        if (isDisposed) {
            return
        }
        attachScript(newScript)
    }

    fun attachScript(newScript: RenderPart) {
        val current = script
        if (current != null) {
            // Clearing script first removes onScriptFinish from the old script, so stopping it
            // here does not reach scriptFinish.
            script = null
            if (!current.isFinished) {
                current.stop()
            }
        }
        script = newScript
        // The owner is set after script is assigned and before start.
        newScript.owner = this
        newScript.start()
    }

    /**
     * see bounds property
     */
    fun updateBoundsFromSpine() {
        val spineBounds = spineBounds ?: return
        // Bounds are spineBounds times scale; spine size 10x20 at scale 2 gives 20x40.
        bounds.setX(spineBounds.x * scale)
        bounds.setY(spineBounds.y * scale)
        bounds.setWidth(spineBounds.width * scale)
        bounds.setHeight(spineBounds.height * scale)
        // The listeners are dispatched only if a value changed; the flag is reset before dispatch.
        if (bounds.dirty) {
            bounds.dirty = false
            bounds.listeners.dispatch(bounds)
        }
    }

    fun applyFlipScale() {
        // Mirroring is an XOR of flipX and the direction mismatch. With direction 1, mcDirection 2
        // and flipX false, the flip is on and scaleX becomes negative; with flipX true as well
        // they cancel.
        val mirrored = direction != mcDirection && (direction == 1 || direction == 2)
        val flip = (flipX && !mirrored) || (!flipX && mirrored)
        var s = 1f
        val projector = projector
        if (isProjected && projector != null) {
            // The perspective factor uses virtualWorldZ when set, otherwise worldZ; it stays 1
            // when unprojected or without a projector.
            s = projector.core!!.scaleAt(if (!virtualWorldZ.isNaN()) virtualWorldZ else worldZ)
        }
        super.scaleX = baseScaleX * s * (if (flip) -1 else 1)
        super.scaleY = baseScaleY * s
    }

    fun updateHitRectView() {
        val r = hitRect
        // The view is wanted only when isHitRectVisible is on and a hitRect exists; it is created
        // on demand.
        val e = isHitRectVisible && r != null
        var hrv = hitRectView
        if (e != (hrv != null)) {
            if (!e) {
                hrv = null
                hitRectView = null
            } else if (hrv == null) {
                hrv = HitRectView()
                hrv.color = 0xFF9600
                hrv.alpha = 0.5f
                hitRectView = hrv
            }
        }
        hrv ?: return
        // The view goes into the display list only while the content is attached, and is then
        // given the hitRect geometry.
        val mustAddChild = e && content.parent != null
        if ((hrv.parent != null) != mustAddChild) {
            if (!mustAddChild) removeChild(hrv) else addChild(hrv)
        }
        if (hrv.parent == null) return
        r ?: return
        hrv.x = r.x
        hrv.y = r.y
        hrv.width = r.width
        hrv.height = r.height
    }

    fun reflectZ() {
        updateZOrder()
        applyFlipScale()
    }

    fun removeShape() {
        physicsBody.clear()
    }

    /**
     * Throws IllegalStateException when there is no projector or it has no core.
     */
    fun requireProjector(): ProjectorCore {
        return projector?.core ?: error("stage missing")
    }

    /**
     * will be run as soon as the current one stopped
     */
    fun runNextScript(newScript: RenderPart) {
        startScript(newScript, true)
    }

    fun runScript(newScript: RenderPart, callback: ((RenderPart) -> Unit)? = null) {
        // runScript copies isPlaySimulation and never queues; it replaces the running script at
        // once.
        newScript.isPlaySimulation = isPlaySimulation
        startScript(newScript, false, callback)
    }

    fun setDobX(p: Float) {
        super.x = p
    }

    fun setDobY(p: Float) {
        super.y = p
    }

    fun setLocationTransform(d: LocationTransform?) {
        // not supported
        throw NullPointerException()
    }

    /**
     * called when script has finished
     */
    open fun scriptFinish(p: RenderPart) {
        doScriptFinish(p)
    }

    fun tap(hitRequest: HitRequest) {
        // Resets the consumed flag set by doMotion, then calls doTap, DragScript.onTap and onTap
        // in that order.
        hitRequest.isConsumed = false
        doTap(hitRequest)
        (script as? DragScript)?.let {
            it.onTap(hitRequest)
        }
        onTap.dispatch(hitRequest)
    }

    open fun tick(dt: Long) {
        // Ticking a disposed object fails check(); otherwise dt goes to the attached script.
        check(!isDisposed)
        this.script?.let { it.tick(dt) }
    }

    open fun updatePlayState() {
        isPlayState = isPlay
    }

    /**
     * moves this object among its visible siblings so that the child order follows z
     */
    fun updateZOrder() {
        // A higher z sorts toward the start of the child list. With siblings z 5, 3, this 4, 1,
        // the downward walk passes 3 and stops at 5, so the object moves from index 2 to 1.
        // Invisible siblings and siblings with no usable z are skipped.
        val z = if (!pseudoZ.isNaN()) pseudoZ else worldZ
        val parent = parent ?: return
        val index = parent.children.indexOf(this)
        if (index == -1) {
            severe("child is not inside parent")
        }
        var newIndex = index
        var c = index
        // move down past siblings with a smaller z
        while (c != 0) {
            c--
            val obj = parent.getChildAt(c)
            if (!obj.isVisible) continue
            val objZ = if (!obj.pseudoZ.isNaN()) obj.pseudoZ else (obj as? PhysicalObject)?.worldZ ?: continue
            if (z > objZ) {
                newIndex = c
            } else {
                break
            }
        }
        // move up past siblings with a greater z
        c = index
        val max = parent.children.size - 1
        while (c != max) {
            c++
            val obj = parent.getChildAt(c)
            if (!obj.isVisible) continue
            val objZ = if (!obj.pseudoZ.isNaN()) obj.pseudoZ else (obj as? PhysicalObject)?.worldZ ?: continue
            // The upward walk runs after the downward one, so if both move it the upward index is
            // the one used.
            if (!(z < objZ)) break
            newIndex = c
        }
        if (index == newIndex) return
        parent.addChildAt(this, newIndex)
    }
}
