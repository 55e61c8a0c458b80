package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * A landscape on a stage; it runs on the stage's GL thread.
 */
public class Landscape {
    public final RsStage stage;
    public LandscapeInfo landscapeInfo;

    public final Renderer renderer;
    public final LandscapeContext context;
    /**
     * Holds the view's container on the stage.
     */
    public final DisplayContainer root = new DisplayContainer();
    public LandscapeView view;
    public String dirPath;
    /**
     * When the landscape was last seen, or 0 while it has not been hidden.
     */
    public long lastVisibleTime;
    private Projector projector;
    private boolean disposed;

    public Landscape(RsStage stage) {
        this.stage = stage;
        renderer = new Renderer("landscape", stage);
        context = new LandscapeContext(renderer, stage.ticker);
    }

    public final ThreadController getThreadController() {
        return stage.getThreadController();
    }

    public final LandscapeInfo getInfo() {
        return landscapeInfo;
    }

    public final LandscapeView getView() {
        return view;
    }

    public final LandscapeContext getContext() {
        return context;
    }

    public final Camera getCamera() {
        return view.getCamera();
    }

    public final Renderer getRenderer() {
        return renderer;
    }

    public final String getDirPath() {
        return dirPath;
    }

    public final boolean isDisposed() {
        return disposed;
    }

    public final RsStage requireStage() {
        return stage;
    }

    public final DisplayContainer requireParent() {
        return root;
    }

    public final Projector getProjector() {
        if (projector == null) {
            projector = new Projector(getCamera(), stage.width / 2.0f, stage.height / 2.0f);
        }
        return projector;
    }

    /**
     * Puts the landscape on its stage and attaches its view with the parts.
     */
    public final void attach(LandscapeView view) {
        this.view = view;
        stage.addChild(root);
        view.attachPart(this);
    }

    /**
     * Shows or hides the landscape; hiding records when it was last seen.
     */
    public final void setVisible(boolean visible) {
        if (visible) {
            view.appearPart();
        } else {
            lastVisibleTime = System.currentTimeMillis();
            view.disappearPart();
        }
    }

    /**
     * Offers a typed command to the view's parts; true when one took it.
     */
    public final boolean handleCommand(String command) {
        return view.offerCommand(command);
    }

    public final void detach() {
        view.detachPart();
        stage.removeChild(root);
    }

    public final void dispose() {
        view.disposePart();
        disposed = true;
    }
}
