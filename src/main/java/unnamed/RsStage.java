/*
 * The root container. It registers itself under the thread that builds it and, each frame, ticks
 * its Ticker signal, then every PhysicalObject in the tree, then refreshes the world transforms of
 * visible nodes. dispatchMotion keeps one target node per gesture and classifies drags. getEdgeX
 * converts a screen edge into a container's space, and the getters expose the parts created with
 * the stage.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

import yo.lib.mp.model.YoModel;

/**
 * The GL stage that shows a landscape: the root of the display tree. Its mode 4 asks for
 * high-quality photos. Each frame ticks its ticker and every physical object on it, whose
 * scripts run then.
 */
public final class RsStage extends BaseContainer {
    /**
     * The stage of each thread, by thread id.
     */
    public static final HashMap<Long, RsStage> registry = new HashMap<>();
    private final GlThreadController threadController;
    public int mode;
    public float width;
    public float height;
    public final Ticker ticker = new Ticker();
    public final EventDispatcher keyDispatcher = new EventDispatcher();
    private final UiManager uiManager = new UiManager();
    private final ArenaValidator arenaValidator = new ArenaValidator();
    public RenderHost renderer;
    /**
     * Gesture state, reset on each press: the node picked at the press and the press point from
     * which drag distance is measured.
     */
    private DisplayNode motionTarget;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean horizontalDrag;

    public RsStage(GlThreadController threadController) {
        this.threadController = threadController;
        setName("stage");
        // Keyed by the constructing thread, so the stage is found only from that thread; a second
        // stage built on the same thread replaces the first entry.
        registry.put(Thread.currentThread().getId(), this);
    }

    @Override
    public RsStage getStage() {
        return this;
    }

    @Override
    public GlThreadController getThreadController() {
        return threadController;
    }

    public RenderHost getRenderer() {
        return renderer;
    }

    public ArenaValidator getArenaValidator() {
        return arenaValidator;
    }

    public UiManager getUiManager() {
        return uiManager;
    }

    /**
     * Hands a motion to the node under the finger, found on the press, until the release. A
     * move past the touch slop starts a drag (horizontal or vertical by its larger part), which
     * the moves carry and the node learns through dragged(); the node's isHit follows the finger.
     */
    public void dispatchMotion(HitRequest e) {
        if (e.isDown()) {
            // The target is fixed at the press, so later events go to it even after the finger
            // leaves its bounds.
            motionTarget = findHit(e.x, e.y);
            downX = e.x;
            downY = e.y;
            dragging = false;
        }
        DisplayNode target = motionTarget;
        if (target == null) {
            // With no node under the press, every event of the gesture is dropped.
            return;
        }
        if (e.isMove() && !dragging) {
            // Slop scales with screen density: at density 2 a move must go past 16 px on either
            // axis. Because dragging stays set, dragged fires at most once per gesture.
            float slop = 8.0f * ScreenDensity.get();
            float dx = Math.abs(e.x - downX);
            float dy = Math.abs(e.y - downY);
            if (dx > slop || dy > slop) {
                dragging = true;
                // Ties count as horizontal: dx 20 and dy 20, both past the slop, give a horizontal
                // drag.
                horizontalDrag = dx >= dy;
                target.dragged();
            }
        }
        // The press event keeps its flags as they are; every later event gets both set, and both
        // are false until a drag starts.
        if (!e.isDown()) {
            e.isHorizontalMove = dragging && horizontalDrag;
            e.isVerticalMove = dragging && !horizontalDrag;
        }
        Vector2 local = target.globalToLocal(new Vector2(e.x, e.y), new Vector2());
        // The hit is recomputed in local coordinates on every event, so the node can tell whether
        // the finger is still inside it.
        target.setHit(target.hitTest(local.values[0], local.values[1]));
        target.handleMotion(e);
        // Cleared after the node has handled the up or cancel, so the next gesture starts fresh.
        if (e.isUp() || e.action == MotionEvent.ACTION_CANCEL) {
            motionTarget = null;
        }
    }

    /**
     * One frame of delta milliseconds.
     */
    public void tick(long delta) {
        // The thread check runs before any listener or object is ticked.
        threadController.checkThread();
        // Ticker listeners run before the physical objects, and transforms are updated last, so
        // they include this frame's movement.
        ticker.signal.dispatch(delta);
        tickTree(this, delta);
        updateTransforms(this);
    }

    private static void tickTree(BaseContainer container, long delta) {
        // A snapshot, so objects added or removed during ticking don't break the loop; the parent
        // check skips a node that has left this container during the pass.
        for (DisplayNode child : new java.util.ArrayList<>(container.children)) {
            if (child.parent != container) {
                continue;
            }
            // Disposed objects are skipped. A PhysicalObject that is also a container is ticked
            // first, then descended into.
            if (child instanceof PhysicalObject && !child.isDisposed()) {
                ((PhysicalObject) child).tick(delta);
            }
            if (child instanceof BaseContainer) {
                tickTree((BaseContainer) child, delta);
            }
        }
    }

    private static void updateTransforms(DisplayNode node) {
        node.updateWorldTransform();
        if (node instanceof BaseContainer) {
            for (DisplayNode child : ((BaseContainer) node).children) {
                // An invisible node and its whole subtree keep their old world transforms until
                // shown again.
                if (child.isVisible()) {
                    updateTransforms(child);
                }
            }
        }
    }

    /**
     * The x of a screen edge in the container's coordinates: side 1 is the left edge, 2 the
     * right one.
     */
    public final float getEdgeX(DisplayNode container, int side) {
        // Maps the screen point (0, 0), or (width, 0) for side 2, into container space and keeps
        // x. Any side other than 2 gives the left edge.
        return container.globalToLocal(new Vector2(side == 2 ? width : 0.0f, 0.0f), new Vector2()).values[0];
    }

    /**
     * The app settings that the stage's scenes keep.
     */
    public final SettingsAccess getSettings() {
        return YoModel.getSettings();
    }
}
