/*
 * Holds one GlApp reference, set once by the constructor.
 */
package unnamed;

/**
 * What the parts of a GL scene share: their app.
 */
public final class SceneContext {
    public final GlApp app;

    public SceneContext(GlApp app) {
        this.app = app;
    }
}
