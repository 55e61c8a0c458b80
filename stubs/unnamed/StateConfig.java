package unnamed;

/**
 * Stand-in for Compose's transition data: fade, slide, size change, and the defaults mask.
 */
public final class StateConfig {
    public final StateSource fade;
    public final Object slide;
    public final Object changeSize;

    public StateConfig(StateSource fade, Object slide, Object changeSize, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
    }
}
