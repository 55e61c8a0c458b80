/*
 * A render part that only holds the SpriteLayout it was made with, for scripts to reach.
 */
package unnamed;

/**
 * The model of the object that a layout places, as a script target.
 */
public final class ObjectPart extends RenderPart {
    public final SpriteLayout layout;

    public ObjectPart(SpriteLayout layout) {
        this.layout = layout;
    }
}
