package unnamed;

/**
 * How the renderer draws an actor's renderable; the mask names the options left at their
 * defaults.
 */
public final class RenderOptions {
    public final int defaults;

    public RenderOptions(int defaults) {
        this.defaults = defaults;
    }
}
