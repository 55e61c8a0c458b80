package unnamed;

import java.util.HashMap;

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

    public RsStage(GlThreadController threadController) {
        this.threadController = threadController;
        setName("stage");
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

    /**
     * One frame of delta milliseconds.
     */
    public void tick(long delta) {
        threadController.checkThread();
        ticker.signal.dispatch(delta);
        tickTree(this, delta);
        updateTransforms(this);
    }

    private static void tickTree(BaseContainer container, long delta) {
        for (DisplayNode child : new java.util.ArrayList<>(container.children)) {
            if (child.parent != container) {
                continue;
            }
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
                if (child.isVisible()) {
                    updateTransforms(child);
                }
            }
        }
    }
}
