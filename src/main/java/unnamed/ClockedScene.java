/*
 * Holds a scene's context and root, and once start() is called it adds a TaskEventHandler to the
 * app's timing dispatcher, so the scene is driven by the app's frame events.
 */
package unnamed;

/**
 * A scene with a light on top that blinks with the wall clock; its root and render part
 * tick with the app's frames once it is started.
 */
public final class ClockedScene {
    private final SceneContext context;
    private final SceneRoot root;
    /**
     * Set by the caller; the constructor does not create it.
     */
    public RenderPart renderPart;

    public ClockedScene(SceneContext context, SceneRoot root) {
        this.context = context;
        this.root = root;
    }

    public final SceneContext getContext() {
        return context;
    }

    public final SceneRoot getRoot() {
        return root;
    }

    public final void start() {
        // Each call adds one more listener to the dispatcher, so start is meant to be called once.
        context.app.timing.dispatcher.addListener(new TaskEventHandler(this, 24));
    }
}
